// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class u6c8u6f4u6c4_u6c4u6c0__u6f1u6d3u6f9 {
    public static String ۻۡۇۡۛۚۢۿ۬_ۮۮ۠ۨ(int id) {
        return String.valueOf(id);
    }
}
