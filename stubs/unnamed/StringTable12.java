// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class StringTable12 {
    public static String lookupString(int id) {
        return String.valueOf(id);
    }
}
