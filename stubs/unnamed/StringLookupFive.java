// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class StringLookupFive {
    public static String findString(int id) {
        return String.valueOf(id);
    }
    public static String getString11(int id) {
        return String.valueOf(id);
    }
    public static String lookupTag(int id) {
        return String.valueOf(id);
    }
}
