/*
 * Writes one R.java per unpacked library folder, reusing the app's resource values so library code
 * and app code share the same IDs. The app's R.txt is first read into a map from "type name" to
 * value. Each library's own R.txt then picks out its symbols from that map, and they are grouped
 * into nested classes under the package named in the library's manifest.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Build step: writes the R class of each Android library (AAR) with only that library's symbols,
 * taking every value from the app's R.txt that aapt wrote for the linked resources.
 * Usage: java tools/LibraryR.java <app R.txt> <unpacked AAR folder> <output source folder>
 */
public class LibraryR {
    public static void main(String[] args) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            String[] p = line.split(" ", 4);
            // The limit of four keeps a value that contains spaces, such as an int[] list in
            // braces, as one field.
            if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
        }
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Paths.get(args[1]))) {
            for (Path aar : aars) {
                Path rTxt = aar.resolve("R.txt"), manifest = aar.resolve("AndroidManifest.xml");
                // A folder with no symbols or no manifest gets no R class.
                if (!Files.exists(rTxt) || Files.size(rTxt) == 0 || !Files.exists(manifest)) continue;
                Matcher m = pkg.matcher(Files.readString(manifest));
                if (!m.find()) continue;
                // The TreeMap sorts the nested classes by type name.
                Map<String, StringBuilder> types = new TreeMap<>();
                for (String line : Files.readAllLines(rTxt)) {
                    String[] p = line.split(" ", 4);
                    if (p.length < 3) continue;
                    String value = values.get(p[1] + " " + p[2]);
                    // Symbols the app's R.txt lacks are dropped.
                    if (value == null) continue;
                    types.computeIfAbsent(p[1], t -> new StringBuilder())
                            .append("    public static final ").append(p[0]).append(' ').append(p[2])
                            .append(" = ").append(value).append(";\n");
                }
                StringBuilder out = new StringBuilder("package " + m.group(1) + ";\n\npublic final class R {\n");
                types.forEach((type, body) -> out.append("  public static final class ").append(type)
                        .append(" {\n").append(body).append("  }\n"));
                out.append("}\n");
                // Package "a.b" is written to <output>/a/b/R.java.
                Path file = Paths.get(args[2], m.group(1).replace('.', '/'), "R.java");
                Files.createDirectories(file.getParent());
                Files.writeString(file, out);
            }
        }
    }
}
