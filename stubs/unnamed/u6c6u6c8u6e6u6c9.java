// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class u6c6u6c8u6e6u6c9 {
    public static String _۶ۆۺۿۂۈۯۇۉۯ_ۡۖ(int id) {
        return String.valueOf(id);
    }
    public static String ۂۆ۵ۣۣۯۅۀ(int id) {
        return String.valueOf(id);
    }
}
