/*
 * Imports a table from the panel's storage path and applies it to the items of a category. Each
 * row names an item, and the other cells become that item's properties, keyed by the header at the
 * same column. `execute` loads the items and the table, then `validate` matches rows to items by
 * name, recording missing names as errors and ignored items as warnings. `reportResult` then
 * writes a summary through the `reporter` and shows a dialog. The static initializer must fill
 * `stringTable` first, because the log keys, titles and messages all come from it.
 */
package unnamed;

import Support.NotNull;
import Support.Nullable;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class DuplicateNameCheck extends ExportPanelBase {
    @Nullable
    private final CampaignData context;
    /**
     * Receives every log line; the constructor substitutes a new `ActionInfo` when given null, so
     * this is never null afterwards.
     */
    @NotNull ActionInfo reporter;
    private static final String aliasKey;
    private static final String pathKey;
    private static final String matchCountKey;
    private static final String missingCountKey;
    private static final String missingKey;
    private static final String duplicateKey;
    private static final String duplicateFormat;
    private static final String ignoredCountKey;
    /**
     * Holds 19 strings filled once by the static initializer; code elsewhere reads fixed indexes
     * from it.
     */
    private static final String[] stringTable;

    static {
        String[] decoded = new String[19];
        int index = 0;
        String packed = "";
        int packedLength = packed.length();
        // Only the first chunk's length is fixed here; each later chunk's length is read from the
        // single character just before it.
        int chunkLength = '"';
        int offset = -1;
        // First packed block, decoded with key 83
        while (true) {
            // Steps past that length character, or from -1 to 0 on the first pass.
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            decoded[index++] = decode(chunk, 83);
            if ((offset += chunkLength) >= packedLength) {
                break;
            }
            chunkLength = packed.charAt(offset);
        }
        // The second block has the same chunk layout but uses a different key, and it continues
        // filling `decoded` where the first block stopped.
        packed = "";
        packedLength = packed.length();
        chunkLength = '\u001e';
        offset = -1;
        // Second packed block, decoded with key 124
        while (true) {
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            decoded[index++] = decode(chunk, 124);
            if ((offset += chunkLength) >= packedLength) {
                break;
            }
            chunkLength = packed.charAt(offset);
        }
        stringTable = decoded;
        // These keys must be built after `stringTable` is assigned, since each one reads an entry
        // from it.
        aliasKey = new Messages(stringTable[15]).toString();
        pathKey = new Messages(stringTable[17]).toString();
        matchCountKey = new Messages(stringTable[6]).toString();
        missingCountKey = new Messages(stringTable[2]).toString();
        missingKey = new Messages(stringTable[12]).toString();
        duplicateKey = new Messages(stringTable[0]).toString();
        duplicateFormat = new Messages(stringTable[5]).toString();
        ignoredCountKey = new Messages(stringTable[9]).toString();
    }

    /**
     * XORs every character with `key ^ mask`, where the mask cycles through seven values by
     * position, so position 9 uses the `case 2` mask (9 % 7 = 2).
     */
    private static String decode(String chunk, int key) {
        char[] chars = chunk.toCharArray();
        int pos = 0;
        do {
            int mask;
            switch (pos % 7) {
                case 0:
                    mask = 101;
                    break;
                case 1:
                    mask = 72;
                    break;
                case 2:
                    mask = 108;
                    break;
                case 3:
                    mask = 105;
                    break;
                case 4:
                    mask = 109;
                    break;
                case 5:
                    mask = 47;
                    break;
                default:
                    mask = 107;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ (key ^ mask));
            pos++;
        } while (pos < chars.length);
        return new String(chars).intern();
    }

    /**
     * Both setters are routed so that a change to the string log goes through `setName` and is
     * announced.
     */
    private AssemblyProperty[] checks = new AssemblyProperty[]{
            ActionContext.create(PositionType.PATH, stringTable[16], ExportPanelBase::getStoragePath, ExportPanelBase::setStoragePath, t -> ActionResult.ENABLED),
            ActionContext.create(PositionType.STRING_LOG, stringTable[13], ExportPanelBase::getStringLog, DuplicateNameCheck::setName, t -> ActionResult.ENABLED),
    };
    private @NotNull AssemblyProperty stringCheck;

    public DuplicateNameCheck(@Nullable CampaignData context, @Nullable ActionInfo reporter) {
        this.context = context;
        // Field initializers run before this body, so `checks[1]`, the string log property,
        // already exists here.
        stringCheck = checks[1];

        if (reporter == null) {
            this.reporter = new ActionInfo();
        } else {
            this.reporter = reporter;
        }
    }

    public DuplicateNameCheck() {
        this(null, null);
    }

    @Override
    public boolean setName(String name) {
        // `tabs` is read before `super.setName` overwrites it, so listeners of `stringCheck`
        // receive the previous value.
        String oldName = tabs;
        super.setName(name);
        notifyChanged(stringCheck, oldName);
        return true;
    }


    /**
     * Validates the items against the stored data and reports the result.
     *
     * @return whether the validation report was valid.
     */
    @Override
    protected boolean execute() {
        List<DebugSettings> items = listItems(context.getRootCategory());
        Path path = getStoragePath();
        // Reading from the storage path can fail; an invalid report stops here after showing the
        // dialog.
        ValidationReport report = validate(items, AppState.load(path));

        if (!report.valid) {
            reportFailure();
            return false;
        }

        // Change events fire only after every row has been applied, once per entry, so an item
        // named by two rows fires twice.
        for (DebugSettings item : report.entries) {
            item.fireChanged();
        }

        reportResult(report.getFirstName(), report);
        return true;
    }

    /**
     * Takes only the category's direct items, as an unmodifiable list.
     */
    private List<DebugSettings> listItems(Category2 category) {
        return category.getItems().stream().toList();
    }

    /**
     * For headers [name, a, b] and row ["x", "1", "2"], each non-ignored item named x gets a=1 and
     * b=2. Each row needs at least one cell and no more cells than there are headers.
     */
    public ValidationReport validate(final List<DebugSettings> items, AppState sorter) {
        ValidationReport report = new ValidationReport(this, sorter);
        if (!report.valid) {
            return report;
        }

        List<String[]> sets = sorter.getRows();
        String[] names = sorter.getHeaders().toArray(String[]::new);

        for (String[] set : sets) {
            List<DebugSettings> matches = filterByName(items, report, set[0]);

            for (DebugSettings match : matches) {
                for (int i = 1; i < set.length; i++) {
                    match.setProperty(names[i], set[i], true);
                }
            }

            // One item can be added again for each row that names it; `countDuplicates` depends on
            // these repeats.
            report.entries.addAll(matches);
        }

        return report;
    }

    /**
     * Names must match exactly. A name is recorded as missing before ignored items are dropped, so
     * a name whose items are all ignored yields warnings, not an error.
     */
    private List<DebugSettings> filterByName(List<DebugSettings> items, ValidationReport report, String name) {
        List<DebugSettings> matches = items.stream()
                .filter(item -> item.getName().equals(name))
                .toList();

        if (matches.isEmpty()) {
            report.errors.add(name);
        }

        // Drop ignored items, recording their names
        matches = matches.stream()
                .filter(item -> !collectMatching(item, report.warnings))
                .toList();

        return matches;
    }

    /**
     * Works as a filter predicate with a side effect: each ignored item adds its name once for
     * every row that reaches it.
     */
    private boolean collectMatching(DebugSettings item, List<String> duplicates) {
        if (item.isIgnored()) {
            duplicates.add(item.getName());
            return true;
        }
        return false;
    }

    private void reportResult(String name, ValidationReport report) {
        reporter.log(pathKey, name);
        // The first name is logged under `pathKey`; every other name that differs from it is
        // logged as an alias.
        report.names.forEach(elem -> {
            if (!elem.equals(name)) {
                reporter.log(aliasKey, elem);
            }
        });

        reporter.log(matchCountKey, Integer.toString(report.entries.size()));
        reporter.log(missingCountKey, Integer.toString(report.errors.size()));
        report.errors.forEach(missing -> reporter.log(missingKey, missing));

        // Iteration order of the `HashMap` is not fixed, so the duplicate lines may appear in any
        // order.
        Map<String, Integer> results = countDuplicates(report.entries);
        for (Map.Entry<String, Integer> result : results.entrySet()) {
            reporter.log(duplicateKey, String.format(duplicateFormat, result.getKey(), result.getValue()));
        }

        reporter.log(ignoredCountKey, Integer.toString(report.warnings.size()));
        reportFailure();
    }

    // Count the number of times a name is reused in the results (not the number of duplicates)
    private Map<String, Integer> countDuplicates(List<DebugSettings> items) {
        // For names a, a, a, b: the second a stores 1+1=2 and the third stores 3; b never appears.
        // Each value is therefore the total number of occurrences.
        final Map<String, Integer> duplicates = new HashMap<>();
        Set<String> unique = new HashSet<>();
        for (DebugSettings item : items) {
            if (!unique.add(item.getName())) {
                duplicates.put(item.getName(), duplicates.getOrDefault(item.getName(), 1) + 1);
            }
        }

        return duplicates;
    }

    private void reportFailure() {
        // Title and text come from fixed table entries; the dialog is shown through the
        // application singleton over the reporter's component.
        Messages title = new Messages(stringTable[3]);
        Messages description = new Messages(stringTable[4]);
        AppContext3.getInstance().show(title, description, reporter.getComponent());
    }

    /**
     * Builds a textual description of what is wrong with one or more of the fields.
     */
    @Override
    protected void describeProblems() {
        // The path is read before any check, because both path messages include it.
        Path path = getStoragePath();
        List<Messages> messages = new ArrayList<>();
        if (isDisabled()) {
            messages.add(new Messages(stringTable[7]));
        }
        else {
            // Only one path problem is reported: either no path is set, or the path is rejected by
            // `FilterRegistry.PARAM_2`. The closing message is added in either case.
            if (!hasStoragePath()) {
                messages.add(new Messages(stringTable[8], path));
            } else if (!FilterRegistry.PARAM_2.accepts(path.toFile())) {
                messages.add(new Messages(stringTable[1], path));
            }
            messages.add(new Messages(stringTable[18]));
        }

        // Joins messages with newlines and stores them through `setName`, which notifies
        // `stringCheck` listeners.
        setName(messages.stream().map(Messages::toString).collect(Collectors.joining("\n")));
    }

    @Override
    public Stream<AssemblyProperty> streamChecks() {
        // Streams the two properties in declaration order: path first, then string log.
        return Stream.of(checks);
    }

    @Override
    public String getTitle() {
        return stringTable[11];
    }

    @Override
    protected String getSummary() {
        return stringTable[10];
    }

    @Override
    protected String getDescription() {
        return stringTable[14];
    }
}
