package unnamed;

import java.util.List;

/** Where a statistics report is taken from and shown: its recorded points and the report's text. */
public interface ReportSink {

	boolean isDisposed();

	/** The recorded points (vertices); all of them, or only the selected ones. */
	List getRecords(boolean selectedOnly);

	void setReportText(String text);
}
