// Stand-in for the host: a network connection; the stand-in has no sockets.
package net.minecraft.network;

public class NetworkManager {
}
