// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class u6d1u6c7u6d0_ {
    public static String _ۀ_ۻ(int id) {
        return String.valueOf(id);
    }
}
