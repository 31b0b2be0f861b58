// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class StringTable4 {
    public static String stringOf(int id) {
        return String.valueOf(id);
    }
}
