package com.torsavio.repository.databaseUpdate;

/**
 * Declares no members, so it has no behavior of its own.
 */
public class DatabaseUpdater {
}
