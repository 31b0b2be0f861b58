// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class _u6f7u6e4u6ecu6e3u6cdu6edu6df {
    public static String _ۙ۱ۏۍ۳ۈۇۢۦ۴_ەۚ(int id) {
        return String.valueOf(id);
    }
    public static String ۊۧ۴ۺۛۿۨۃۀۇۋ(int id) {
        return String.valueOf(id);
    }
}
