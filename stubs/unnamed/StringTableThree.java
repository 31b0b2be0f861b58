// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class StringTableThree {
    public static String lookupString10(int id) {
        return String.valueOf(id);
    }
}
