package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.json.Json;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObjectBuilder;
import javax.json.JsonWriter;

/**
 * Makes the records of the model files brought into a project, and writes a project's records to a JSON file.
 */
public final class RecordFactory {

	private RecordFactory() {
	}

	/** The record of the model file of this kind loaded into the campaign (or none): it takes the campaign's placement. */
	public static ModelRecord create(Path path, ElementKind kind, CampaignData campaign) {
		ModelRecord record = new ModelRecord(path, kind);
		// Without a campaign the record keeps the transform it was made with.
		if (campaign != null)
			record.setTransform(campaign.getTransform(false));
		return record;
	}

	/**
	 * Writes the records under the label into the JSON file (replacing it): each record's file, kind, title,
	 * session, order and selection. A file that can't be written is logged.
	 */
	public static void write(List<ModelRecord> records, File file, String label) {
		JsonArrayBuilder entries = Json.createArrayBuilder();
		// An empty list still writes the label with an empty records array.
		for (ModelRecord record : records) {
			JsonObjectBuilder entry = Json.createObjectBuilder()
					.add("file", record.getPath().toString())
					.add("kind", record.getKind().name())
					.add("order", record.order)
					.add("selected", record.selected);
			// Title and session are left out when null, so whoever reads the file must treat both
			// keys as optional.
			if (record.title != null)
				entry.add("title", record.title);
			if (record.sessionId != null)
				entry.add("session", record.sessionId);
			entries.add(entry);
		}
		// The file is created or truncated. The writer closes before the stream. A failure is only
		// logged, so the caller cannot tell the file was not written.
		try (OutputStream out = Files.newOutputStream(file.toPath()); JsonWriter writer = Json.createWriter(out)) {
			// A null label is written as an empty string, never as JSON null.
			writer.writeObject(Json.createObjectBuilder().add("label", label == null ? "" : label).add("records", entries).build());
		} catch (IOException e) {
			Log.logger.error(Log.stackTrace(e));
		}
	}
}
