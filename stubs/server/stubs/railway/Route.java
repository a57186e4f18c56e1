/*
 * Part of the stand-in for the railway's booking server (kyfw.12306.cn), which can't be had here:
 * one request path's handler. RailwayServer.route(path, handler) registers it.
 */
package stubs.railway;

import java.io.IOException;

public interface Route {

	/** Answers the call: a String is sent as UTF-8 text, a byte[] as it is. */
	Object answer(Call call) throws IOException;
}
