// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class _u6f5u6d0u6d8u6e2u6fcu6e0u6d0u6d9u6d3u6ceu6f3u6f1u6cdu6e7 {
    public static String _۵ۖ_ۀۦۉ_۲۰ۋۭۢ(int id) {
        return String.valueOf(id);
    }
}
