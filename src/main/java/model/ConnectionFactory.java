package model;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Connections to the scores database. The settings are the system properties tron.db.url,
 * tron.db.user and tron.db.password; by default the tron database on this machine.
 * 
 */
public class ConnectionFactory {
    
    private ConnectionFactory() {}

    /**
     * Opens a connection with the current settings.
     * 
     * @return a new connection
     * @throws ClassNotFoundException when the MariaDB driver is missing
     * @throws SQLException when the database can't be reached
     */
    public static Connection getConnection() throws ClassNotFoundException, SQLException {
        Class.forName("org.mariadb.jdbc.Driver");
        return DriverManager.getConnection(
                System.getProperty("tron.db.url", "jdbc:mariadb://localhost:3306/tron"),
                System.getProperty("tron.db.user", "tron"),
                System.getProperty("tron.db.password", "tron"));
    }
}
