package unnamed;

/** The DAO of work progress: its database and the insert executor. */
public class ProgressDao {
    public Object db;
    public InsertAdapter executor;
}
