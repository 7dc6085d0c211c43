package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * A query of a spatial index ({@link SpatialIndexBase}), set step by step: the coordinate system it is asked in,
 * the candidates (regions or entries) to look among and those to leave out, the test an entity must pass, its flag,
 * the task (and the task's id) to tell as it runs, how each entity found is mapped, and the map the render indexes
 * are kept in. The index reads what it needs (its implementations read the rest as they come in).
 */
public class Query {

	/**
	 * Each setter returns this so a query is built in one chain; what is never set stays null, or
	 * 0 for the flag and task id.
	 */
	private CampaignData coordinateSystem;
	private List<?> candidates;
	private List<?> excluded;
	private Predicate<Entity> filter;
	private int flag;
	private BaseTask task;
	private int taskId;
	private Function<? super Entity, Entity> mapper;
	private Map<Dataset, Dataset> renderIndexes;

	public Query coordinateSystem(CampaignData coordinateSystem) {
		this.coordinateSystem = coordinateSystem;
		return this;
	}

	/**
	 * Lists and maps are held as given, not copied: later changes to them show in the query.
	 */
	public Query candidates(List<?> candidates) {
		this.candidates = candidates;
		return this;
	}

	public Query exclude(List<?> excluded) {
		this.excluded = excluded;
		return this;
	}

	public Query filter(Predicate<Entity> filter) {
		this.filter = filter;
		return this;
	}

	public Query flag(int flag) {
		this.flag = flag;
		return this;
	}

	public Query task(BaseTask task, int taskId) {
		// Set together; a second call replaces both.
		this.task = task;
		this.taskId = taskId;
		return this;
	}

	public Query mapper(Function<? super Entity, Entity> mapper) {
		this.mapper = mapper;
		return this;
	}

	public Query renderIndexes(Map<Dataset, Dataset> renderIndexes) {
		this.renderIndexes = renderIndexes;
		return this;
	}

	public List<?> getCandidates() {
		return candidates;
	}

	/** How each entity found is mapped into the results (null: it is kept as found). */
	public Function<? super Entity, Entity> getMapper() {
		return mapper;
	}

	public BaseTask getTask() {
		return task;
	}

	public int getTaskId() {
		return taskId;
	}
}
