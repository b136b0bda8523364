/*
 * Connects to one address in two ordered steps: connectTcp opens the socket, then connectTls
 * layers TLS over it. Each step returns a ConnectResult holding this plan, a null next plan, and
 * either no failure or the IOException. The socket field carries the connection from one step to
 * the next, and handleSuccess hands it on.
 */
package app.net.connect;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A plan to connect to one address: a TCP connect, then a TLS handshake when tls is set.
 */
public class ConnectPlan {
    public final InetSocketAddress address;
    public final int connectTimeoutMillis;
    public final boolean tls;
    protected Socket socket;

    public ConnectPlan(InetSocketAddress address, int connectTimeoutMillis, boolean tls) {
        this.address = address;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.tls = tls;
    }

    /** Whether this plan already holds a connected socket. */
    public boolean isReady() {
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    public ConnectResult connectTcp() {
        Socket tcp = new Socket();
        try {
            tcp.connect(address, connectTimeoutMillis);
            // Stored only after connect returns, so a failed attempt leaves the previous socket
            // value in place.
            socket = tcp;
            return new ConnectResult(this, null, null);
        } catch (IOException e) {
            closeQuietly(tcp);
            return new ConnectResult(this, null, e);
        }
    }

    public ConnectResult connectTls() {
        // Plain-text plans treat this step as an immediate success.
        if (!tls) {
            return new ConnectResult(this, null, null);
        }
        try {
            // Wraps the existing TCP socket; the final true means closing the TLS socket also
            // closes the TCP one beneath it.
            SSLSocket secure = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault())
                    .createSocket(socket, address.getHostString(), address.getPort(), true);
            secure.startHandshake();
            socket = secure;
            return new ConnectResult(this, null, null);
        } catch (IOException e) {
            closeQuietly(socket);
            // Cleared so that isReady reports false after a failed handshake.
            socket = null;
            return new ConnectResult(this, null, e);
        }
    }

    public Connection handleSuccess() {
        // Wraps whatever socket is held, so call it only after both steps succeeded; otherwise the
        // Connection holds null.
        return new Connection(socket, address);
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
