package quanovia.ddr_project.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

import quanovia.Sensitization.api.context.ClassPathXmlApplicationContext;

/**
 * Every parameter name the program's sources ask the parameter definitions for (getPropertiesDefinition,
 * createFormat, MyInputVerifier, the views' own helpers that pass a name on to those, and the sensitization
 * inputs/results whose definitions SensResultsView reads) has a definition in /inputs/properties.xml.
 * An unknown name gets an empty definition: "null" labels and units, default formats, NPE on min/max.
 */
public class ParameterDefinitionsTest {

    private static final String USES = "(?:getPropertiesDefinition|createFormat)\\(\\s*";
    /**
     * Group 1 is the literal passed to getPropertiesDefinition or createFormat, group 2 the first
     * literal among MyInputVerifier's arguments, and group 3 the name given to addInputParameter
     * or addResult.
     */
    private static final Pattern DIRECT = Pattern.compile(
            USES + "\"(\\w+)\"|new MyInputVerifier\\([^;\"]*\"(\\w+)\"|\\b(?:addInputParameter|addResult)\\(\\s*\"(\\w+)\"");
    /**
     * This matches a method or constructor header with a String among parameters that hold no
     * parentheses; group 1 is the name and group 2 the list.
     */
    private static final Pattern METHOD = Pattern.compile("\\b(\\w+)\\s*\\(([^()]*\\bString\\s+\\w+[^()]*)\\)\\s*(?:throws [\\w., ]+)?\\{");

    @Test
    public void everyParameterAskedForHasADefinition() throws IOException, URISyntaxException {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("/inputs/properties.xml");
        Set<String> asked = new TreeSet<>();
        try (Stream<Path> files = Files.walk(sourceRoot().toPath())) {
            for (Path p : files.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList())) {
                scan(new String(Files.readAllBytes(p), StandardCharsets.UTF_8), asked);
            }
        }
        // A floor above 100 keeps a broken scan (path or patterns) from passing with nothing to
        // check.
        assertTrue("the scan finds the names (" + asked.size() + ")", asked.size() > 100);
        // An empty definition is how an unknown name shows.
        List<String> undefined = asked.stream().filter(n -> context.getPropertiesDefinition(n).isEmpty()).collect(Collectors.toList());
        // An empty list as the expectation makes a failure print the missing names.
        assertEquals("names without a definition in /inputs/properties.xml", new ArrayList<String>(), undefined);
    }

    private static void scan(String src, Set<String> asked) {
        Matcher m = DIRECT.matcher(src);
        while (m.find()) {
            // Only one branch of the alternation matches, so exactly one group is non-null.
            asked.add(m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3));
        }
        // helpers of the file that pass one of their String parameters on to the definitions
        Matcher d = METHOD.matcher(src);
        while (d.find()) {
            // d.end() - 1 is the opening brace of the body, and end() gives the index after its
            // match.
            String body = src.substring(d.end(), end(src, d.end() - 1));
            String[] params = d.group(2).split(",");
            for (int i = 0; i < params.length; i++) {
                String[] typeAndName = params[i].trim().split("\\s+");
                // The last token is the parameter name, after any type or modifiers.
                String name = typeAndName[typeAndName.length - 1];
                // Only String parameters that the body passes to a definition lookup are followed
                // to their callers.
                if (!params[i].contains("String") || !Pattern.compile(USES + name + "\\b|new MyInputVerifier\\([^;]*\\b" + name + "\\b").matcher(body).find()) {
                    continue;
                }
                // Every call of that name in the file counts, the declaration itself too, whose
                // parameters are not literals and add nothing.
                Matcher call = Pattern.compile("\\b" + d.group(1) + "\\s*\\(").matcher(src);
                while (call.find()) {
                    List<String> args = arguments(src, call.end());
                    // Calls with a different number of arguments belong to another overload.
                    if (args.size() == params.length) {
                        asked.addAll(literals(src, args.get(i)));
                    }
                }
            }
        }
    }

    /** Names an argument stands for: a literal, or a column of a constant table of the file ({@code TABLE[i][2]}). */
    private static List<String> literals(String src, String arg) {
        List<String> names = new ArrayList<>();
        Matcher table = Pattern.compile("(\\w+)\\[\\w+\\]\\[(\\d+)\\]").matcher(arg);
        // Only a quoted word counts; variables and concatenations give no name.
        if (arg.matches("\"\\w+\"")) {
            names.add(arg.substring(1, arg.length() - 1));
        } else if (table.matches()) {
            // Only the first "TABLE = {" of the file is read; each innermost {...} is taken as one
            // row.
            Matcher init = Pattern.compile("\\b" + table.group(1) + "\\s*=\\s*\\{").matcher(src);
            if (init.find()) {
                Matcher row = Pattern.compile("\\{([^{}]*)\\}").matcher(src.substring(init.end(), end(src, init.end() - 1)));
                while (row.find()) {
                    // The ")" added to the row lets arguments() end at the last cell.
                    List<String> cells = arguments(row.group(1) + ")", 0);
                    // For a row {"x", 3, "Name"} and column 2 this gives "Name"; the cell goes
                    // through the same rules.
                    names.addAll(literals(src, cells.get(Integer.parseInt(table.group(2)))));
                }
            }
        }
        return names;
    }

    /** Index just after the brace that closes the one at open. */
    private static int end(String src, int open) {
        int depth = 0;
        for (int i = open; i < src.length(); i++) {
            char c = src.charAt(i);
            // A string literal is skipped whole, so braces inside it are not counted.
            if (c == '"') {
                i = src.indexOf('"', i + 1);
            } else if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                return i + 1;
            }
        }
        // An unbalanced source yields its whole length.
        return src.length();
    }

    /** Top-level arguments of the call whose list starts at from (just after the parenthesis). */
    private static List<String> arguments(String src, int from) {
        List<String> args = new ArrayList<>();
        int depth = 0;
        int start = from;
        for (int i = from; i < src.length(); i++) {
            char c = src.charAt(i);
            if (c == '"') {
                i = src.indexOf('"', i + 1);
            } else if (c == '(' || c == '{') {
                depth++;
            } else if ((c == ')' || c == '}') && depth-- == 0 || c == ',' && depth == 0 || c == ';') {
                args.add(src.substring(start, i).trim());
                if (c != ',') {
                    return args;
                }
                start = i + 1;
            }
        }
        return args;
    }

    /** src/main/java of the project, found upwards from the class path copy of /inputs/properties.xml. */
    private static File sourceRoot() throws URISyntaxException {
        // File(URI) accepts only a file: URI, so the resource must lie on disk, not inside a jar.
        assertNotNull(ParameterDefinitionsTest.class.getResource("/inputs/properties.xml"));
        File dir = new File(ParameterDefinitionsTest.class.getResource("/inputs/properties.xml").toURI()).getParentFile();
        // The search walks up from the resource's class path copy to the first folder that holds
        // the project sources.
        while (dir != null && !new File(dir, "src/main/java/quanovia/ddr_project").isDirectory()) {
            dir = dir.getParentFile();
        }
        assertNotNull("project sources above the class path resources", dir);
        return new File(dir, "src/main/java/quanovia/ddr_project");
    }
}
