package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the absent task library's executor type (the library is not in this program). */
public interface TaskExecutor extends Executor {}
