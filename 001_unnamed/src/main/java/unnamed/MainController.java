package unnamed;

import java.util.List;

/**
 * The job that runs compliance checks one after the other in the background: each check is updated in turn
 * (the checks were chosen by the caller, so none is held back again) and fills its share of the progress bar,
 * up to the end given.
 */
public class MainController extends BaseTask {

    private final String name;
    private final List<? extends ComplianceCheck> checks;
    private final double progressEnd;

    public MainController(ProgressBar progressBar, String name, List<? extends ComplianceCheck> checks,
            double progressEnd) {
        super(progressBar);
        this.name = name;
        this.checks = checks;
        this.progressEnd = progressEnd;
    }

    @Override
    public Integer doInBackground() {
        // The base work runs before any check.
        super.doInBackground();
        for (int i = 0; i < checks.size(); i++) {
            // Example: with 4 checks and an end of 100, the checks reach 25, 50, 75 and 100. An
            // empty list updates nothing.
            checks.get(i).update(false, false, progressBar, progressEnd * (i + 1) / checks.size(), null);
        }
        return 0;
    }

    @Override
    public String getName() {
        return name;
    }
}
