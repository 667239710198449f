/*
 * Stand-in for Oracle's JDBC driver and server, for the tests and the start on this machine: it
 * takes jdbc:oracle:thin:@localhost: URLs and hands each connection on to an in-memory H2 database
 * in Oracle mode, named after the SID. H2 has no ALTER SESSION, so the stand-in takes the
 * NLS_DATE_FORMAT that H2 already uses itself and refuses any other.
 */
package oracle.jdbc.driver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleDriver implements Driver {
    private static final String PREFIX = "jdbc:oracle:thin:@localhost:";

    static {
        try {
            DriverManager.registerDriver(new OracleDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String sid = url.substring(url.lastIndexOf(':') + 1);
        Connection conn = new org.h2.Driver().connect(
                "jdbc:h2:mem:" + sid + ";MODE=Oracle;DB_CLOSE_DELAY=-1", info);
        return (Connection) wrap(conn, Connection.class);
    }

    private static Object wrap(Object target, Class<?> type) {
        return Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    if (method.getName().equals("executeUpdate")
                            && ((String) args[0]).startsWith("ALTER SESSION SET NLS_DATE_FORMAT")) {
                        if (!((String) args[0]).endsWith("'YYYY-MM-DD HH24:MI:SS'")) {
                            throw new SQLException("Unsupported date format: " + args[0]);
                        }
                        return 0;
                    }
                    try {
                        Object result = method.invoke(target, args);
                        return method.getName().equals("createStatement")
                                ? wrap(result, Statement.class) : result;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    public boolean acceptsURL(String url) {
        return url.startsWith(PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 0;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
