package unnamed;

public interface CallPlan {
    CallPlan retry();

    PlanResult getTimeout();

    void cancel();

    Connection execute();

    boolean isExecuted();

    PlanResult getTimeoutSnapshot();
}
