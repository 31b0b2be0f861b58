// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class _u6f5u6ed_u6f1u6e6u6e8u6da_u6ecu6f3u6f8u6e5 {
    public static String _ۜۃۡۦۓ۵۷۠۲۬ۘۂ۵ۯۂ(int id) {
        return String.valueOf(id);
    }
}
