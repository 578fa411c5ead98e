// Stand-in for the app's REST server (tests and the start command): installs trust in its CA when a test run starts.
package com.torsavio.stubs.server;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Named as surefire's JUnit listener (pom.xml), so the trust store is in place before any test
 * builds an OkHttpClient: a client built before {@link StandInTls#installJvmTrust()} keeps the
 * JDK's trust and fails the handshake.
 */
public class StandInTrustListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        try {
            StandInTls.installJvmTrust();
        } catch (RuntimeException e) {
            Logger.getLogger(StandInServer.class.getName()).log(Level.WARNING, "stand-in trust not installed", e);
        }
    }
}
