/*
 * Opens a JDBC connection to a MySQL database from the host, database, user and password that
 * PropsSN holds, and stores it in a static field shared by all instances. PropsSN must be
 * constructed first; otherwise the URL parts read as "null".
 */
import java.sql.Connection;
import java.sql.DriverManager;

public class MySql {

    /**
     * Each connect call overwrites this field, so a second MySql replaces the connection every
     * instance sees.
     */
    public static Connection conn = null;

    MySql() {
        conn = connect();
    }

    public Connection getConnection() {
        return conn;
    }

    /**
     * Throws when connecting fails.
     */
    public static Connection connect() {
        String baseUrl = "jdbc:mysql://"
                + PropsSN.getMySqlHost() + ":3306"
                + "/" + PropsSN.getMySqlDatabase();
        // The port is fixed at 3306, and the credentials go both into the query string and to
        // getConnection.
        String url = baseUrl
                + "?user=" + PropsSN.getMySqlUser()
                + "&password=" + PropsSN.getMysqlPass();

        System.out.println("Connecting to MySql:" + baseUrl);
        try {
            System.out.println("Connecting to MySql");
            Class.forName("com.mysql.jdbc.Driver");
            conn =
                    DriverManager.getConnection(url, PropsSN.getMySqlUser(), PropsSN.getMysqlPass());
            // With auto-commit off, callers must commit their own work.
            conn.setAutoCommit(false);
            System.out.println("Connected to MySql");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return conn;

    }

}
