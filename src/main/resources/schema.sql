-- Scores database of the game. Load it as the database's root: mariadb < schema.sql
CREATE DATABASE IF NOT EXISTS `tron`;
CREATE USER IF NOT EXISTS 'tron'@'localhost' IDENTIFIED BY 'tron';
GRANT ALL PRIVILEGES ON `tron`.* TO 'tron'@'localhost';
USE `tron`;
CREATE TABLE IF NOT EXISTS Scores (
    Player VARCHAR(64) NOT NULL PRIMARY KEY,
    Victories INT NOT NULL DEFAULT 0,
    Freezes INT NOT NULL DEFAULT 0,
    Deresolutions INT NOT NULL DEFAULT 0
);
