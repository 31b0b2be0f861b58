// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class StringTable2 {
    public static String decodeCredentialKey(int id) {
        return String.valueOf(id);
    }
    public static String get(int id) {
        return String.valueOf(id);
    }
    public static String lookupString(int id) {
        return String.valueOf(id);
    }
}
