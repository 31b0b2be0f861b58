// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class u6ccu6d3u6dc_u6da {
    public static String ۃۂۛ۴ۨۗۘۉ_ەۤ_ۿۡ۠(int id) {
        return String.valueOf(id);
    }
}
