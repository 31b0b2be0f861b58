// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class _u6f1__u6f1u6d3u6e2u6cbu6d0u6da {
    public static String ۊۧ۴ۺۛۿۨۃۀۇۋ(int id) {
        return String.valueOf(id);
    }
}
