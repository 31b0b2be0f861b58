// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class u6d0u6dcu6c8u6efu6e5u6d0u6d0_u6dc_ {
    public static String _ۙ۱ۏۍ۳ۈۇۢۦ۴_ەۚ(int id) {
        return String.valueOf(id);
    }
}
