// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class _u6e4_u6f5u6ebu6e7u6dcu6f3u6edu6efu6d3u6cf {
    public static String ےېۺۦۡیۧ۰(int id) {
        return String.valueOf(id);
    }
}
