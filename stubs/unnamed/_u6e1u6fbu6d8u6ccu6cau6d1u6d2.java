// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class _u6e1u6fbu6d8u6ccu6cau6d1u6d2 {
    public static String ۊۧ۴ۺۛۿۨۃۀۇۋ(int id) {
        return String.valueOf(id);
    }
}
