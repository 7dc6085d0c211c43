package unnamed;

import Support.NotNull;

import java.awt.Color;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A value of {@link Double#POSITIVE_INFINITY} from {@link #computeValue(unnamed.ParameterKey)}
 * means the value couldn't be computed; the status is then reported as
 * {@link ComplianceState#COMPLIANCE_UNKNOWN}.
 */
public abstract class ComplianceCheck implements Evaluable, Evaluator, ChangeListener3, Container2
{

    private String title;
    private String subtitle;
    /**
     * Local cache to avoid recomputing for every parameter.
     */
    private Map<ParameterKey, Double> valueCache = new HashMap<>();

    protected boolean failed;

    protected boolean warned;

    /**
     * Gets the color representing the compliance status.
     *
     * @return A color indicating pass, fail or other status
     */
    protected Color statusColor()
    {
        ComplianceState state;
        Color ret;

        state = this.getStatus();
        switch (state)
        {
            case COMPLIANCE_NOT_ASKED:// FALL-THROUGH
            case COMPLIANCE_UNKNOWN:
                ret = AppearanceManager.whiteColor;
                break;
            case COMPLIANT:
                ret = AppearanceManager.greenColor;
                break;
            case PARTIALLY_COMPLIANT:
                ret = new Color(0xff, 0x7f, 0x00);
                break;
            case NOT_COMPLIANT:
                ret = AppearanceManager.redColor;
                break;
            default:
                ret = AppearanceManager.whiteColor;
                break;
        }

        return ret;
    }

    /**
     * Clears the cached values, then recomputes the value for every applicable subject.
     */
    public void recalculate()
    {
        valueCache.clear();
        Subjects.forEach(subject ->
        {
            if (this.isApplicable(subject))
            {
                this.valueCache.put(subject, this.getValue2(subject));
            }
        });
    }

    /**
     * Uses the cached value for subject if available, otherwise calls computeValue and returns the
     * result.
     *
     * @param subject Subject to check
     * @return As the equivalent {@link #computeValue(unnamed.ParameterKey)}, or 0.0 if not
     *         applicable
     */
    public double getValue2(@NotNull ParameterKey subject)
    {
        if (!this.isApplicable(subject))
        {
            return 0.0;
        }
        if (!this.valueCache.containsKey(subject))
        {
            this.valueCache.put(subject, this.computeValue(subject));
        }
        return this.valueCache.get(subject);
    }

    /**
     * Initializes the compliance check with the specified title.
     *
     * @param title The title for the compliance check to use.
     */
    protected ComplianceCheck(String title)
    {
        this.title = title;
    }

    /**
     * Initializes the compliance check with the title set to the empty string.
     */
    protected ComplianceCheck()
    {
        this("");
    }

    /**
     * Gets the title set for this compliance check. If the title has not been set then returns an
     * empty string instead.
     *
     * @return The title of this compliance check
     */
    public String getTitle()
    {
        return (this.title != null) ? this.title : "";
    }

    /**
     * Sets the title for this compliance check. If passed a null title it will be set to the empty
     * string instead.
     *
     * @param s The new title
     */
    public void setTitle(String s)
    {
        this.title = (s != null) ? s : "";
    }

    /**
     * Gets the subtitle set for this compliance check. If the subtitle has not been set then
     * returns
     * an empty string instead.
     *
     * @return The subtitle of this compliance check
     */
    public String getSubtitle()
    {
        return (this.subtitle != null) ? this.subtitle : "";
    }

    /**
     * Sets the subtitle for this compliance check. If passed a null subtitle it will be set to the
     * empty string instead.
     *
     * @param s The new subtitle
     */
    public void setSubtitle(String s)
    {
        this.subtitle = (s != null) ? s : "";
    }

    /**
     * Indicates if the compliance check is currently met or not.
     *
     * @return True if compliant, false otherwise
     */
    public boolean isCompliant()
    {

        return (this.getStatus() == ComplianceState.COMPLIANT);
    }

    /**
     *
     * @return Get the overall status, combining all applicable subjects. The first subject that
     *         is {@link ComplianceState#NOT_COMPLIANT} or {@link
     *         ComplianceState#COMPLIANCE_UNKNOWN} decides the result; otherwise it is {@link
     *         ComplianceState#PARTIALLY_COMPLIANT} if any subject is, else {@link
     *         ComplianceState#COMPLIANT}.
     */
    public ComplianceState getStatus()
    {
        final ComplianceState[] ret =
        {
            ComplianceState.COMPLIANT
        };
        final Flag done = new Flag(false);
        Subjects.forEach(subject ->
        {
            final Counter2[] rules = getRuleSet();
            if (done.isSet()) return;
            if (!this.isApplicable(subject)) return;
            switch (this.statusFor(subject))
            {
                case NOT_COMPLIANT:
                    ret[0] = ComplianceState.NOT_COMPLIANT;
                    done.set(true);
                    if (rules == null) break;
                case COMPLIANCE_UNKNOWN:
                    ret[0] = ComplianceState.COMPLIANCE_UNKNOWN;
                    done.set(true);
                    if (rules == null) break;
                case PARTIALLY_COMPLIANT:
                    ret[0] = ComplianceState.PARTIALLY_COMPLIANT;
                    break;
                case COMPLIANCE_NOT_ASKED:
                    // Can only occur if applicability changed between passes, ignore.
                    break;
                case COMPLIANT:
                    // Do nothing
                    break;
            }
        });
        return ret[0];
    }

    /**
     *
     * @return "" if compliant, else a fixed message
     */
    public String getReason()
    {
        return (this.isCompliant() ? "" : strings[6]);
    }

    /**
     * Indicates if this compliance check is the data of the currently selected node.
     *
     * @return True if it is, false otherwise
     */
    public boolean isActive()
    {
        TreeNode node = FileStorage.getSelectedNode();
        if (node == null) return false;
        else
        {
            return node.getData() == this;
        }
    }

    /**
     * Dispatches a named query to the matching getter. Unmatched names are logged at debug level
     * and yield null.
     */
    @Override
    public Object invokeNamed(String method, String... args)
    {
        if (method.equals(strings[5]) || method.equals(strings[7]))
        {
            if (args.length > 0)
            {
                return this.evaluate(args[0], java.util.Arrays.copyOfRange(args, 1, args.length));
            }
        }
        else if (method.equals(strings[8]))
        {
            return this.getReason();
        }
        else if (method.equals(strings[4]))
        {
            return this.isCompliant();
        }
        else if (method.equals(strings[1]))
        {
            return this.getTitle();
        }
        else if (method.equals(strings[0]) || method.equals(strings[9]))
        {
            return this.getLabel();
        }
        else if (method.equals(strings[11]))
        {
            return this.getSubtitle();
        }
        Log.logger.debug(String.format(strings[2], method + "" + String.join(strings[10], args) + ""));
        return null;
    }

    /**
     * Logs a message if a context is present; never finds any items.
     */
    @Override
    public Collection<Hit> findItems(@NotNull ContextMenu menu)
    {
        if (AppContext3.getCurrent() == null) return Collections.emptyList();
        Log.warn(strings[3]);
        return Collections.emptyList();
    }

    public static ComplianceState combineStatus(@NotNull ParameterKey subject, @NotNull Collection<ComplianceCheck> checks)
    {
        final Counter2[] rules = getRuleSet();
        boolean something = false;
        for (ComplianceCheck cc : checks)
        {
            if (!cc.isApplicable(subject)) continue;
            else
            {
                something = true;
            }
            if (rules == null) break;
        }
        if (something == false) return ComplianceState.COMPLIANCE_NOT_ASKED;

        final ComplianceState[] states = new ComplianceState[checks.size()];
        int i = 0;
        for (ComplianceCheck o : checks)
        {
            states[i++] = o.statusFor(subject);
        }
        int countNotAsked = 0, countYes = 0, countPartial = 0, countNo = 0, countUnknown = 0;
        for (int j = 0; j < states.length; ++j)
        {
            ComplianceState s = states[j];
            if (s == ComplianceState.COMPLIANCE_NOT_ASKED)
            {
                ++countNotAsked;
            }
            if (s == ComplianceState.COMPLIANT)
            {
                ++countYes;
            }
            if (s == ComplianceState.PARTIALLY_COMPLIANT)
            {
                ++countPartial;
            }
            if (s == ComplianceState.NOT_COMPLIANT)
            {
                ++countNo;
            }
            if (s == ComplianceState.COMPLIANCE_UNKNOWN)
            {
                ++countUnknown;
            }
        }
        if (countNo > 0)
        {
            return ComplianceState.NOT_COMPLIANT;
        } else if (countYes + countNotAsked == states.length)
        {
            return ComplianceState.COMPLIANT;
        } else if (countUnknown > 0)
        {
            return ComplianceState.COMPLIANCE_UNKNOWN;
        } else
        {
            return ComplianceState.PARTIALLY_COMPLIANT;
        }
    }

    /**
     * Returns {@link ComplianceState#COMPLIANCE_NOT_ASKED} if the check does not apply to the
     * subject. If the check is disabled, returns {@link ComplianceState#NOT_COMPLIANT} when it has
     * failed and {@link ComplianceState#COMPLIANCE_UNKNOWN} otherwise. Else the value is compared
     * against the subject's threshold.
     *
     * @param subject Subject to check against.
     *
     * @return The compliance state for the subject.
     */
    public ComplianceState statusFor(@NotNull ParameterKey subject)
    {

        if (!this.isApplicable(subject)) return ComplianceState.COMPLIANCE_NOT_ASKED;
        else if (!this.isEnabled())
        {
            if (this.isFailed())
            {
                return ComplianceState.NOT_COMPLIANT;
            } else
            {
                return ComplianceState.COMPLIANCE_UNKNOWN;
            }
        } else
        {
            double value = this.getValue2(subject);
            if (value == Double.POSITIVE_INFINITY)
            {
                // The value could not be computed
                return ComplianceState.COMPLIANCE_UNKNOWN;
            } else
            {
                boolean t = this.getThreshold(subject).accepts(value);
                return t ? ComplianceState.COMPLIANT : ComplianceState.NOT_COMPLIANT;
            }
        }
    }

    public boolean isFailed()
    {
        return this.failed;
    }

    public boolean isWarned()
    {
        return this.warned;
    }

    /**
     *
     * @param subject Subject
     * @return Threshold on an externally configured value.
     */
    public Measurement getThreshold(@NotNull ParameterKey subject)
    {
        return Subjects.thresholds.get(subject);
    }

    public static BaseTask create(@NotNull List<? extends ComplianceCheck> l, String s, ProgressBar pb, double progressEnd, Runnable runWhenCompletedOK)
    {
        BaseTask task = new MainController(pb, s, l, progressEnd);
        task.setOnCompletion(runWhenCompletedOK);
        return task;
    }

    /**
     * Returns false if the check is enabled and the first flag is set, or if the check is enabled,
     * the second flag is set and the check has warned; true otherwise.
     */
    public boolean allows(boolean isEnabledCheckBox1, boolean isEnabledCheckBox2)
    {
        final Counter2[] rules = getRuleSet();
        boolean ret = true;
        if (this.isEnabled())
        {
            if (isEnabledCheckBox1)
            {
                ret = false;
                if (rules == null) return ret;
            }
            if ((isEnabledCheckBox2) && (this.isWarned())) ret = false;
        }
        return ret;
    }

    /**
     *
     * @return The label of this compliance check
     */
    public abstract String getLabel();

    public abstract Set<DebugSettings> getOptions();

    public abstract DebugSettings getPrimaryOption();

    public abstract Grid getModel();

    /**
     * Executes the compliance check
     *
     * @param pb A progress bar to display the progress of the compliance check
     * @param onCompletion what to run on completion
     */
    public abstract void update(boolean limit, boolean dialogMode, ProgressBar pb, double progressEnd, Runnable onCompletion);

    public abstract boolean isApplicable(@NotNull ParameterKey s);

    public abstract double computeValue(@NotNull ParameterKey s);

    public abstract boolean isEnabled();

    private static Counter2[] ruleSet;

    private static final String[] strings;

    static
    {
        String[] decoded = new String[12];
        int count = 0;
        setRuleSet(null);
        String data = "";
        int length = "".length();
        char chunk = 4;
        int offset = -1;
        outer:
        while (true)
        {
            int key = 42;
            offset++;
            String part = data.substring(offset, offset + chunk);
            int mode = -1;
            while (true)
            {
                char[] chars = part.toCharArray();
                int index = 0;
                do
                {
                    int mask;
                    switch (index % 7)
                    {
                        case 0:
                            mask = 108;
                            break;
                        case 1:
                            mask = 112;
                            break;
                        case 2:
                            mask = 81;
                            break;
                        case 3:
                            mask = 23;
                            break;
                        case 4:
                            mask = 1;
                            break;
                        case 5:
                            mask = 34;
                            break;
                        default:
                            mask = 103;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                    index++;
                } while (index < chars.length);
                String value = new String(chars).intern();
                if (mode == 0)
                {
                    decoded[count++] = value;
                    if ((offset += chunk) < length)
                    {
                        chunk = data.charAt(offset);
                    }
                    else
                    {
                        strings = decoded;
                        break outer;
                    }
                }
                else
                {
                    decoded[count++] = value;
                    if ((offset += chunk) < length)
                    {
                        chunk = data.charAt(offset);
                        continue outer;
                    }
                    // switch to the second block of encoded data
                    data = "";
                    length = "".length();
                    chunk = 2;
                    offset = -1;
                }
                key = 71;
                offset++;
                part = data.substring(offset, offset + chunk);
                mode = 0;
            }
        }
    }

    public static void setRuleSet(final Counter2[] newRuleSet)
    {
        ComplianceCheck.ruleSet = newRuleSet;
    }

    public static Counter2[] getRuleSet()
    {
        return ComplianceCheck.ruleSet;
    }

}
