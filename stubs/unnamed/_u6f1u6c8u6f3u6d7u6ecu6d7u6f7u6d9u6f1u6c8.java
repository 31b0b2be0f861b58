// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class _u6f1u6c8u6f3u6d7u6ecu6d7u6f7u6d9u6f1u6c8 {
    public static String ۆۭۢ_(int id) {
        return String.valueOf(id);
    }
}
