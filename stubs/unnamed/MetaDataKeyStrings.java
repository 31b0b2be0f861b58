// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class MetaDataKeyStrings {
    public static String lookup(int id) {
        return String.valueOf(id);
    }
}
