// Build step (run by exec-maven-plugin): unpacks the AARs, normalises their res for aapt1, builds one
// resource package with aapt, writes the library R classes and Robolectric's test_config.properties.
// Usage: java build/AndroidResources.java <basedir> <aapt> <framework-res.apk>

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    /**
     * Absolute project directory and its target directory, set once at the start of main before
     * any path under them is resolved.
     */
    static Path base, target;
    /**
     * Attribute names defined by the framework APK, filled by readFrameworkAttrs before any res is
     * rewritten; fixStyleables, dropUnknownItems and dropUnknownAttributes keep an android:
     * reference only if its name is in this set.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * Macro name to trimmed value, gathered from every library's values files before
     * normalisation; libraries run in sorted file-name order, so a later library overwrites an
     * earlier macro of the same name.
     */
    static Map<String, String> macros = new HashMap<>();

    /**
     * Expects the basedir, the aapt path and the framework APK path as arguments. The steps must
     * run in this order: framework attributes and macros are read before any res is rewritten, and
     * aapt must finish before its R.txt is read.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String aapt = args[1], framework = args[2];
        Path aars = target.resolve("aars"), unpacked = target.resolve("aar"), classes = target.resolve("classes");
        Files.createDirectories(classes);
        Files.createDirectories(target.resolve("tmp"));
        readFrameworkAttrs(aapt, framework);

        List<Path> libs = new ArrayList<>();
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting keeps unpacking, macro overrides and the -S order below the same on every
            // run; each AAR is unpacked fresh into target/aar under its file name with only a
            // trailing .aar removed.
            for (Path aar : s.sorted().collect(Collectors.toList())) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = unpacked.resolve(name);
                deleteTree(dir);
                unzip(aar, dir, null);
                Path jar = dir.resolve("classes.jar");
                // Classes from every AAR's classes.jar and libs jars land in one shared directory,
                // so a class name present in two jars keeps the copy unzipped last.
                if (Files.exists(jar)) unzip(jar, classes, AndroidResources::keepClassEntry);
                Path libJars = dir.resolve("libs");
                if (Files.isDirectory(libJars)) try (Stream<Path> j = Files.list(libJars)) {
                    for (Path l : j.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                        unzip(l, classes, AndroidResources::keepClassEntry);
                }
                libs.add(dir);
            }
        }
        // All macros are collected before the first normalise call, so a file can use a macro
        // defined by a library later in the list.
        for (Path lib : libs) collectMacros(lib.resolve("res"));

        // --non-constant-id makes aapt emit non-final ids, matching the plain static ints that
        // writeLibraryR writes; -J and --output-text-symbols both point at aapt-r, where R.txt is
        // later read.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--non-constant-id", "--no-crunch", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework, "-F", target.resolve("shield.ap_").toString(),
                "-J", target.resolve("aapt-r").toString(), "--output-text-symbols", target.resolve("aapt-r").toString()));
        Path appRes = base.resolve("src/main/res");
        // App res and its pinned-id directory are added before every library directory; aapt takes
        // the first match from left to right among -S directories, so app resources win on a name
        // clash.
        if (Files.isDirectory(appRes)) {
            cmd.addAll(List.of("-S", appRes.toString()));
            Path ids = target.resolve("app-ids");
            // The pinned ids are written to their own res directory under target, not into
            // src/main/res.
            writePinnedIds(appRes.resolve("values/public.xml"), ids);
            cmd.addAll(List.of("-S", ids.toString()));
        }
        Path normRes = target.resolve("aar-res");
        // Cleared first so that a file dropped from an AAR, or a directory now skipped for its API
        // level, leaves no stale copy behind.
        deleteTree(normRes);
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            // A library without a res directory adds no -S entry.
            if (!Files.isDirectory(res)) continue;
            Path out = normRes.resolve(lib.getFileName().toString());
            normalise(res, out);
            cmd.addAll(List.of("-S", out.toString()));
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // aapt writes its Java sources and R.txt here, so the directory must exist before the
        // process starts.
        Files.createDirectories(target.resolve("aapt-r"));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO streams aapt's output to this console; a non-zero exit aborts before any R
        // class or config file is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Keyed by resource kind and name, so the library R files below take their final ids from
        // this single package.
        Map<String, String> values = readSymbols(target.resolve("aapt-r/R.txt"));
        Path gen = target.resolve("generated-sources/library-r");
        // Rebuilt from scratch on each run, so the R classes of removed libraries disappear.
        deleteTree(gen);
        for (Path lib : libs) writeLibraryR(lib, values, gen);

        // Written under test-classes so the file is on the test classpath; it names the package
        // aapt just built, the app's source manifest and the app package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("shield.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=com.belvalix.shield\n");
    }

    /**
     * Drops each jar's own manifest and any multi-release copies under META-INF/versions/, so only
     * the base entries of every jar merge into the shared classes directory.
     */
    static boolean keepClassEntry(String name) {
        return !name.equals("META-INF/MANIFEST.MF") && !name.startsWith("META-INF/versions/");
    }

    /**
     * Runs aapt dump resources on the framework APK and records the first android:attr/name match
     * on each output line. Stderr is merged into the same stream, and the stream is read to its
     * end before waitFor, so the process cannot stall on a full pipe.
     */
    static void readFrameworkAttrs(String aapt, String framework) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        Pattern attr = Pattern.compile("android:attr/(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = attr.matcher(line);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        p.waitFor();
    }

    /**
     * Scans only files whose parent directory name starts with values; a macro value is the text
     * between its tags, with no nested elements allowed, trimmed. A missing res directory
     * contributes nothing.
     */
    static void collectMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    /**
     * Copies one library's res tree into out, rewriting each XML file with the steps below and
     * skipping every resource directory qualified for an API level above 29.
     */
    static void normalise(Path res, Path out) throws IOException {
        Pattern newerApi = Pattern.compile("-v(\\d+)(-|$)");
        for (Path f : files(res)) {
            String dir = f.getParent().getFileName().toString();
            Matcher v = newerApi.matcher(dir);
            // Example: values-v31 and values-night-v31 both match -v31 and are skipped, while
            // layout-v21 is copied; the digits must be followed by a dash or the end of the name.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            // Non-XML files such as images are copied byte for byte.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String s = Files.readString(f);
            // Macro definitions are removed, and every @macro/name use is replaced by its
            // collected value as plain text.
            s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey(), e.getValue());
            if (dir.startsWith("values")) {
                // An id element becomes an item of type id, and a dimen whose text ends in % (say
                // 50%) becomes an item of type dimen with format fraction, keeping the same text.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                s = fixStyleables(s);
                s = dropUnknownItems(s);
            } else {
                // References written as @id/ in layouts and other non-values files become @+id/,
                // so aapt declares the id wherever it is used; after that, android: attributes the
                // framework lacks are stripped.
                s = s.replace("=\"@id/", "=\"@+id/");
                s = dropUnknownAttributes(s);
            }
            Files.writeString(dest, s);
        }
    }

    /**
     * Rewrites each android: attr inside a declare-styleable as a bare reference. Names the
     * framework defines stay android:name; any other name becomes android_name and gets a
     * top-level attr declaration, carrying its format attribute if it has one, inserted before the
     * first closing resources tag. Example: android:foo with format string, unknown to the
     * framework, ends up as a reference to android_foo plus a declaration of android_foo with
     * format string. Child enum or flag bodies are dropped in both cases.
     */
    static String fixStyleables(String s) {
        Matcher block = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(s);
        StringBuilder sb = new StringBuilder();
        List<String> localAttrs = new ArrayList<>();
        while (block.find()) {
            String b = block.group();
            Matcher a = Pattern.compile("(?s)<attr\\s([^>]*?)name=\"android:(\\w+)\"([^>]*?)(/>|>(.*?)</attr>)").matcher(b);
            StringBuilder bb = new StringBuilder();
            while (a.find()) {
                String name = a.group(2);
                String rep;
                if (frameworkAttrs.contains(name)) rep = "<attr name=\"android:" + name + "\"/>";
                else {
                    rep = "<attr name=\"android_" + name + "\"/>";
                    Matcher fmt = Pattern.compile("format=\"([^\"]+)\"").matcher(a.group(1) + a.group(3));
                    localAttrs.add("<attr name=\"android_" + name + "\"" + (fmt.find() ? " format=\"" + fmt.group(1) + "\"" : "") + "/>");
                }
                // quoteReplacement keeps $ and backslashes literal; appendReplacement would
                // otherwise read them as group references.
                a.appendReplacement(bb, Matcher.quoteReplacement(rep));
            }
            a.appendTail(bb);
            block.appendReplacement(sb, Matcher.quoteReplacement(bb.toString()));
        }
        block.appendTail(sb);
        String out = sb.toString();
        // Nothing is appended when every android: attr was known to the framework.
        if (!localAttrs.isEmpty()) out = out.replaceFirst("</resources>", Matcher.quoteReplacement(String.join("\n", localAttrs) + "\n</resources>"));
        return out;
    }

    /**
     * Removes each style item that names an android: attribute the framework lacks, whether
     * self-closing or with a body; known items are copied back quoted, so a $ or backslash in the
     * value survives.
     */
    static String dropUnknownItems(String s) {
        Matcher m = Pattern.compile("(?s)<item name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Strips each android:name="value" attribute, together with its leading whitespace, when the
     * framework lacks that name; other attributes and elements are left as they are.
     */
    static String dropUnknownAttributes(String s) {
        Matcher m = Pattern.compile("\\sandroid:(\\w+)=\"[^\"]*\"").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Turns every id listed in the app's public.xml (with the type attribute written before name)
     * into a plain id item in values/pinned_ids.xml under out. With no public.xml the file holds
     * an empty resources element, so the extra -S directory is still valid.
     */
    static void writePinnedIds(Path publicXml, Path out) throws IOException {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        if (Files.exists(publicXml)) {
            Matcher m = Pattern.compile("<public type=\"id\" name=\"([^\"]+)\"").matcher(Files.readString(publicXml));
            while (m.find()) sb.append("    <item type=\"id\" name=\"").append(m.group(1)).append("\"/>\n");
        }
        Path values = out.resolve("values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("pinned_ids.xml"), sb.append("</resources>\n").toString());
    }

    /**
     * Each R.txt line is split at its first three spaces into type, kind, name and value; for
     * example, int id tvConfirm 0x7f080001 maps the key id tvConfirm to 0x7f080001. Lines with
     * fewer than four parts are skipped, and a repeated key keeps its last value.
     */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
        }
        return values;
    }

    /**
     * Writes an R class in the library's manifest package listing each row of the library's own
     * R.txt. Each value comes from the app package when the same kind and name exist there, and
     * otherwise from the library. A missing or empty R.txt, or a manifest without a package
     * attribute, means no file is written.
     */
    static void writeLibraryR(Path lib, Map<String, String> values, Path gen) throws IOException {
        Path rtxt = lib.resolve("R.txt");
        if (!Files.exists(rtxt) || Files.size(rtxt) == 0) return;
        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
        if (!pm.find()) return;
        String pkg = pm.group(1);
        // The TreeMap orders the nested kind classes alphabetically; rows within a kind keep their
        // R.txt order.
        Map<String, List<String>> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            String value = values.getOrDefault(p[1] + " " + p[2], p[3]);
            // An int[] row is written as new int[] followed by the value text, so that text must
            // already be a brace-enclosed list.
            String decl = p[0].equals("int[]")
                    ? "public static int[] " + p[2] + " = new int[] " + value + ";"
                    : "public static int " + p[2] + " = " + value + ";";
            types.computeIfAbsent(p[1], k -> new ArrayList<>()).add(decl);
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> t : types.entrySet()) {
            sb.append("    public static final class ").append(t.getKey()).append(" {\n");
            for (String d : t.getValue()) sb.append("        ").append(d).append("\n");
            sb.append("    }\n");
        }
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.append("}\n").toString());
    }

    /**
     * Name predicate for unzip; passing null instead keeps every entry.
     */
    interface EntryFilter { boolean keep(String name); }

    /**
     * Extracts every non-directory entry the filter keeps into dest, skipping any entry whose
     * normalised path falls outside dest, such as ../x. Class files pass through jetify, and
     * existing files are overwritten.
     */
    static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (e.isDirectory() || (filter != null && !filter.keep(e.getName()))) continue;
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                if (e.getName().endsWith(".class")) Files.write(out, jetify(in.readAllBytes()));
                else Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // SmartRefreshLayout 2.0.5 is built against the support library: point its class references at AndroidX.
    static final String[][] SUPPORT_TO_ANDROIDX = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"}};

    /**
     * Rewrites only the constant pool's Utf8 entries, applying each SUPPORT_TO_ANDROIDX prefix
     * swap in table order. The rest of the class refers to the pool by index, so the bytes after
     * the pool are copied unchanged even when string lengths change. A class whose bytes never
     * contain android/support/ is returned as the same array.
     */
    static byte[] jetify(byte[] b) throws IOException {
        // ISO-8859-1 maps each byte to exactly one char, so this amounts to a raw byte search.
        if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The magic number plus the minor and major version take 8 bytes in all.
        out.write(in.readNBytes(8));
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indices run from 1 to count minus 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            // Tag 1 is a Utf8 entry; readUTF and writeUTF use the same two-byte length plus
            // modified UTF-8 layout as the class format.
            if (tag == 1) {
                String u = in.readUTF();
                for (String[] m : SUPPORT_TO_ANDROIDX) u = u.replace(m[0], m[1]);
                out.writeUTF(u);
            } else {
                // Fixed payload size by tag: long and double take 8 bytes, a method handle 3, and
                // class, string, method type, module and package 2; every other tag is read as 4.
                int size = tag == 5 || tag == 6 ? 8 : tag == 15 ? 3 : tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : 4;
                out.write(in.readNBytes(size));
                // A long or double takes two pool slots, so the index skips one.
                if (size == 8) i++;
            }
        }
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }

    /**
     * Returns all regular files under dir, sorted by path so the processing order is stable; the
     * walk stream is closed before returning.
     */
    static List<Path> files(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Reverse path order puts each entry before its parent directory, so every directory is
     * already empty when it is deleted; a missing dir is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
