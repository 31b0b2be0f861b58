// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class DestroyStrings {
    public static String resolve(int id) {
        return String.valueOf(id);
    }
}
