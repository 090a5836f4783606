/*
 * Keeps one process-wide FeaturesConfig in a static field; getTaskRunner reads it and
 * setTaskRunner replaces it, and it is null until first set.
 */
package com.sydetec.droid.common.providers;

public class TaskRunnerHolder {
	
	private static FeaturesConfig taskRunner;

	public static FeaturesConfig getTaskRunner() {
		return taskRunner;
	}

	public static void setTaskRunner(FeaturesConfig taskRunner) {
		TaskRunnerHolder.taskRunner = taskRunner;
	}

}
