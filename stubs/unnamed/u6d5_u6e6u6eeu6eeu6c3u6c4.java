// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class u6d5_u6e6u6eeu6eeu6c3u6c4 {
    public static String ۂۆ۵ۣۣۯۅۀ(int id) {
        return String.valueOf(id);
    }
}
