/*
 * Imports records from a tabular file into a campaign and reports the outcome through an
 * ActionInfo log. execute resets the reporter, runs importFile and then shows the reporter's
 * component. importFile loads the rows from the storage path, stops on an empty row set or on
 * headers that fit neither the 8-column nor the 21-column layout, and turns each row into a
 * Project with parseRecord. The parsed projects are then placed under the root category's layout
 * by storeRecords. Rows of any other width go into the shared report buffer, which importFile logs
 * as a failure summary at the end.
 */
package unnamed;

import Support.Internal;
import Support.Nullable;
import geometry.HomogeneousPoint;
import lombok.SneakyThrows;

import java.net.URI;
import java.nio.file.Path;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class RecordImportTask extends ExportPanelBase {
	
	/**
	 * Header set for the 8-column layout; validateValues compares the header count with this
	 * array's length to pick the layout.
	 */
	public static String[] requiredHeaders;
	/**
	 * Header set for the 21-column layout, chosen when the file has exactly this many headers.
	 */
	public static String[] fullHeaders;
	
	public static final NumberFormat NUMBER_FORMAT = NumberFormat.getInstance(Locale.US);
	
	/**
	 * Cycled by character index in decodeChunk, so the mask pattern repeats every seven
	 * characters.
	 */
	private static final int[] MASK = { 111, 94, 63, 70, 100, 87, 65 };
	private static final String[] STRINGS = decodeStrings();
	private static String summaryMessage;
	private static String readingMessage;
	private static String rowHeader;
	private static String failureTitle;
	private static String failureDetail;
	private static String mismatchMessage;
	private static String errorTitle;
	private static String emptyMessage;
	private static String importedCountMessage;
	private static String sectionMessage;
	
	static {
		requiredHeaders = new String[] { STRINGS[24], STRINGS[44], "", "", "", STRINGS[23], STRINGS[47], STRINGS[8] };
		fullHeaders = new String[] { STRINGS[9], STRINGS[16], STRINGS[26], STRINGS[2], STRINGS[39], STRINGS[15],
				STRINGS[10], STRINGS[31], STRINGS[42], STRINGS[34], STRINGS[19], STRINGS[27], STRINGS[11], STRINGS[37],
				STRINGS[40], STRINGS[33], STRINGS[18], STRINGS[43], STRINGS[0], STRINGS[46], STRINGS[6] };
		summaryMessage = STRINGS[48];
		readingMessage = STRINGS[41];
		rowHeader = STRINGS[5];
		failureTitle = STRINGS[25];
		failureDetail = STRINGS[32];
		mismatchMessage = STRINGS[28];
		errorTitle = STRINGS[36];
		emptyMessage = STRINGS[45];
		importedCountMessage = STRINGS[3];
		sectionMessage = STRINGS[4];
	}
	
	/**
	 * Set to the string-log binding in the constructor; setName passes it to notifyChanged so that
	 * binding's listeners see each name change.
	 */
	private @Internal AssemblyProperty activeBinding;
	/**
	 * When null, parseRecord builds standalone points and projects instead of ones tied to a
	 * campaign.
	 */
	private @Nullable CampaignData host;
	private @Internal ActionInfo reporter;
	/**
	 * Two bindings: the storage path with its getter and setter, and the string log, whose setter
	 * goes through setName so changes are announced; streamChecks exposes both.
	 */
	private AssemblyProperty[] bindings = new AssemblyProperty[] {
		ActionContext.create(PositionType.PATH, STRINGS[12],
			ExportPanelBase::getStoragePath, ExportPanelBase::setStoragePath, (context) -> ActionResult.ENABLED),
		ActionContext.create(PositionType.STRING_LOG, STRINGS[17],
			ExportPanelBase::getStringLog, RecordImportTask::setName,
			(context) -> ActionResult.ENABLED)
	};
	/**
	 * Collects a text block for each row whose width fits no layout; importFile logs it as a
	 * summary only when it is non-empty.
	 */
	private StringBuilder report;
	
	public RecordImportTask(@Nullable CampaignData host, @Nullable ActionInfo reporter) {
		this.host = host;
		this.report = new StringBuilder();
		this.activeBinding = bindings[1];
		// Falls back to a fresh ActionInfo so logging calls never need a null check.
		this.reporter = (reporter != null) ? reporter : new ActionInfo();
	}
	
	public RecordImportTask() {
		this(null, null);
	}
	
	// Decodes the packed string table: each chunk is prefixed by its length and XOR-masked with its segment key
	private static String[] decodeStrings() {
		String[] decoded = new String[49];
		int index = 0;
		String[] segments = { "", "" };
		int[] firstLengths = { 7, 9 };
		int[] segmentKeys = { 83, 51 };
		// Chunks from every segment fill decoded in one running sequence, so STRINGS indexes run
		// on from the first segment into the second.
		for (int part = 0; part < segments.length; part++) {
			String data = segments[part];
			int length = firstLengths[part];
			int pos = 0;
			while (true) {
				decoded[index++] = decodeChunk(data.substring(pos, pos + length), segmentKeys[part]);
				pos += length;
				if (pos >= data.length()) {
					break;
				}
				// After the first chunk, each chunk's length is the numeric value of the one
				// character before it, and pos then steps past that character.
				length = data.charAt(pos);
				pos++;
			}
		}
		return decoded;
	}
	
	/**
	 * XORs each character with the segment key combined with MASK[i % 7], then interns the result
	 * so equal decoded texts share one instance.
	 */
	private static String decodeChunk(String chunk, int key) {
		char[] chars = chunk.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ (key ^ MASK[i % 7]));
		}
		return new String(chars).intern();
	}

	/**
	 * Adds parsed projects in row order and skips null results, which come from rows already
	 * written to the report.
	 */
	private void parseRows(CampaignData data, String[][] rows, List<Project> projects) throws ParseException {
		for (String[] row : rows) {
			Project entry = parseRecord(data, row);
			if (entry != null) {
				projects.add(entry);
			}
		}
	}

	/**
	 * For each project, reads a property holding a group path, creates the matching group under
	 * the root layout's category, removes that property and assigns the project to the chosen
	 * layout.
	 */
	private void storeRecords(CampaignData data, List<Project> projects) {
		Amount amountV1 = data.getRootCategory().getLayout();
		Category2 v1 = (amountV1 != null) ? amountV1.getCategory() : null;
		for (Project project : projects) {
			String version = (String) project.getProperties().get(STRINGS[13]);
			String[] unitPath = CollectionUtil.isBlank(version) ?
					new String[0] : version.split("");
			Category2 v2 = (v1 != null) ? v1.createGroup(unitPath,
					true, true, true, true) : null;
			// Removed before setAmount, so the path property is not kept on the stored project.
			project.getProperties().remove(STRINGS[13]);
			project.setAmount(pickVersion(v1, v2), (String) null);
		}
		// The structure change is fired once after all projects are placed, and only when the root
		// layout has a category.
		if (v1 != null) {
			v1.getLayout().fireChange(EventType.STRUCTURE_MODIFIED, false, null);
		}
	}
	
	/**
	 * Returns null when there is no root category; otherwise the new group's layout, or the root
	 * category's layout when no group was created.
	 */
	private @Nullable Amount pickVersion(@Nullable Category2 version, @Nullable Category2 v2) {
		return (version == null) ? (null) :
			((v2 != null) ? v2.getLayout() : version.getLayout());
	}
	
	/**
	 * The row's width picks the column mapping; any other width is reported and gives null.
	 */
	private Project parseRecord(CampaignData data, String[] row) throws ParseException {
		String rawTitle = "";
		String rawAmount = "";
		StringBuilder desc = new StringBuilder();
		String rawUrl = "";
		String rawCategory = "";
		double x0 = 0.0;
		double y0 = 0.0;
		double z0 = 0.0;
		// 8-column mapping: title from column 0, amount 1, coordinates 2 to 4, category 5, link 6,
		// description 7.
		if (row.length == 8) {
			String[] path = row[0].trim().split("");
			rawTitle = path[path.length - 1];
			rawAmount = row[1].trim();
			x0 = parseNumber(row[2].trim());
			y0 = parseNumber(row[3].trim());
			z0 = parseNumber(row[4].trim());
			rawCategory = row[5].trim();
			rawUrl = row[6].trim();
			desc.append(row[7].trim());
		} else if (row.length == 21) {
			rawTitle = row[0].trim();
			rawAmount = row[2].trim();
			desc.append(row[16].trim());
			rawUrl = row[17].trim();
			x0 = parseNumber(row[3].trim());
			y0 = parseNumber(row[4].trim());
			z0 = parseNumber(row[5].trim());
			rawCategory = row[19].trim();
		} else {
			appendReport(row);
			return null;
		}
		
		// With a campaign, the point comes from data.createPoint and the project is built with the
		// application instance and the campaign.
		if (data != null) {
			HomogeneousPoint location = data.createPoint(x0, y0, z0, true);
			Project entry = new Project(AppContext3.getInstance(), data);
			emit(entry, rawTitle, location, desc, rawUrl, rawCategory, rawAmount);
			return entry;
		}
		HomogeneousPoint location = new HomogeneousPoint(x0, y0, z0);
		Project entry = new Project();
		emit(entry, rawTitle, location, desc, rawUrl, rawCategory, rawAmount);
		return entry;
	}
	
	public Project parseRecord(String[] row) throws ParseException {
		return parseRecord(null, row);
	}
	
	/**
	 * Appends a block made of a blank line, the row label with the first cell, the section label,
	 * and then all cells joined with no separator.
	 */
	private void appendReport(String[] row) {
		String line = String.join("", row);
		StringBuilder b = new StringBuilder("\n");
		b.append(Messages.format(rowHeader)).append(row[0].trim()).append("\n");
		b.append(Messages.format(sectionMessage)).append("\n");
		b.append(line).append("\n");
		report.append(b);
	}
	
	/**
	 * Passes 0.0 as the fallback value to parseOrDefault.
	 */
	private double parseNumber(@Nullable String value) {
		return FileStore2.parseOrDefault(value, 0.0);
	}
	
	private void emit(Project entry, String rawTitle, HomogeneousPoint location, StringBuilder desc,
			String rawUrl, String rawCategory, String rawAmount) {
		// A single Date is used for both timestamps, so a new record's created and modified times
		// are equal.
		Date date = new Date();
		entry.setCreated(date);
		entry.setModified(date);
		entry.setTitle(rawTitle, false);
		entry.setLocation(location, null, false);
		entry.setDescription(desc.toString(), false, false);
		entry.setLink(new DesktopOpener(rawUrl, URI.class), false);
		entry.setCategory(rawCategory, false, true);
		// The amount is kept as a plain property rather than through setAmount, which storeRecords
		// sets separately.
		entry.setProperty(STRINGS[35], rawAmount, false);
	}
	
	@Override
	public boolean setName(String path) {
		// The old value is read before super.setName runs and is then passed with activeBinding to
		// notifyChanged; the method always returns true.
		String old = tabs;
		super.setName(path);
		notifyChanged(activeBinding, old);
		return true;
	}
	
	/**
	 * SneakyThrows lets checked exceptions from AppState.load propagate without a throws clause.
	 * Returns false only for an empty row set or rejected headers.
	 */
	@SneakyThrows
	private boolean importFile() {
		Path src = getStoragePath();
		AppState state = AppState.load(src);
		reporter.log(Messages.format(readingMessage), src.toString());
		List<Project> records = new ArrayList<>();
		
		if (hasNoRows(state)) {
			return false;
		}
		String[][] rows = state.getRows().toArray(new String[0][]);
		List<String> headers = state.getHeaders();
		if (!validateValues(headers, requiredHeaders, fullHeaders, reporter)) {
			return false;
		}
		
		// A ParseException is logged and not rethrown, so projects parsed from earlier rows are
		// still stored.
		try {
			parseRows(host, rows, records);
		} catch (ParseException e) {
			reporter.log(Messages.format(errorTitle), e.toString());
			e.printStackTrace();
		}
		if (!records.isEmpty()) {
			storeRecords(host, records);
		}
		
		reporter.log(Messages.format(importedCountMessage),
				Integer.toString(records.size()));
		// log all failed records to report
		if (!CollectionUtil.isEmptyText(report)) {
			reporter.log(Messages.format(summaryMessage),
					report.toString());
			reporter.log(Messages.format(failureTitle),
					Messages.format(failureDetail));
		}
		return true;
	}
	
	/**
	 * The layout is chosen by comparing the count with the static arrays' lengths, not the
	 * arguments'. With 21 headers, position i keeps the file's i-th header only if headerValues[i]
	 * appears somewhere in the list; otherwise it stays null and fails the positional check. For
	 * example, if expected header 3 is found only at position 5, position 3 keeps the file's own
	 * third header and a mismatch is logged.
	 */
	public boolean validateValues(List<String> uniqueHeaders, String[] requiredHeaders,
			String[] headerValues, ActionInfo reporter) {
		if (uniqueHeaders.size() == RecordImportTask.requiredHeaders.length) {
			return validateHeaders(uniqueHeaders, requiredHeaders, reporter);
		}
		if (uniqueHeaders.size() == RecordImportTask.fullHeaders.length) {
			String[] newHeaders = new String[headerValues.length];
			for (int i = 0; i < headerValues.length; i++) {
				if (uniqueHeaders.contains(headerValues[i])) {
					newHeaders[i] = uniqueHeaders.get(i);
				}
			}
			return validateHeaders(Arrays.asList(newHeaders), headerValues, reporter);
		}
		reporter.log(Messages.format(failureTitle), Messages.format(failureDetail));
		return false;
	}
	
	/**
	 * Checks every position instead of stopping at the first miss, so each mismatched header gets
	 * its own log line, followed by one failure line at the end.
	 */
	private boolean validateHeaders(List<String> uniqueHeaders, String[] requiredHeaders,
			ActionInfo reporter) {
		boolean valid = true;
		for (int i = 0; i < requiredHeaders.length; i++) {
			if (!CollectionUtil.matches(uniqueHeaders.get(i), requiredHeaders[i], true)) {
				reporter.log(Messages.format(mismatchMessage), requiredHeaders[i]);
				valid = false;
			}
		}
		if (!valid) {
			reporter.log(Messages.format(failureTitle), Messages.format(failureDetail));
		}
		return valid;
	}

	/**
	 * Logs the empty-data error as a side effect before returning the result.
	 */
	private boolean hasNoRows(AppState state) {
		boolean empty = CollectionUtil.isEmpty(state.getRows());
		if (empty) {
			reporter.log(Messages.format(errorTitle), Messages.format(emptyMessage));
		}
		return empty;
	}
	
	@Override
	protected boolean execute() {
		reporter.reset(); // clear report from previous results
		boolean ok = importFile();
		// The output is shown whether or not the import succeeded.
		showOutput();
		return ok;
	}

	private void showOutput() {
		Messages title = new Messages(STRINGS[38]);
		Messages body = new Messages(STRINGS[29]);
		AppContext3.getInstance().show(title, body, reporter.getComponent());
	}
	
	@Override
	protected void describeProblems() {
		List<Object> texts = new ArrayList<>();
		Path src = getStoragePath();
		if (isDisabled()) {
			texts.add(new Messages(STRINGS[22]));
		}
		else {
			if (!hasStoragePath()) {
				texts.add(new Messages(STRINGS[30], src));
			}
			else if (!FilterRegistry.PARAM_2.accepts(src.toFile())) {
				texts.add(new Messages(STRINGS[21], src));
			}
			texts.add(new Messages(STRINGS[20]));
		}
		String hint = texts.stream().map(Object::toString)
				.collect(Collectors.joining("\n"));
		setName(hint);
	}

	@Override
	public Stream<AssemblyProperty> streamChecks() {
		return Stream.of(bindings);
	}
	
	@Override
	public String getTitle() {
		return STRINGS[14];
	}

	@Override
	protected String getSummary() {
		return STRINGS[7];
	}

	@Override
	protected String getDescription() {
		return STRINGS[1];
	}

}
