/*
 * Pairs the socket a plan connected with its target address. close closes only this socket, and a
 * TLS socket created with autoClose also closes the TCP socket beneath it.
 */
package app.net.connect;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * A connected socket and the address it reached.
 */
public final class Connection {
    public final Socket socket;
    public final InetSocketAddress address;

    public Connection(Socket socket, InetSocketAddress address) {
        this.socket = socket;
        this.address = address;
    }

    public void close() throws IOException {
        socket.close();
    }
}
