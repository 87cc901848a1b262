/*
 * Routes a server request to the implementation registered under its method name and replies with
 * the same request id. Args are wrapped one by one in ParamAccessor, keeping their order, so each
 * implementation converts them to the types it needs.
 */
package io.accelerate.challenge.client;

import java.util.HashMap;
import java.util.Map;

/**
 * The participant's implementations, by method name; answers each request from the server with
 * the value its implementation returns.
 */
public class ImplementationMap {

    private final Map<String, UserImplementation> implementations = new HashMap<>();

    public void register(String methodName, UserImplementation implementation) {
        // Registering a name again replaces the earlier implementation.
        implementations.put(methodName, implementation);
    }

    public ResponseToServer answer(RequestFromServer request) {
        UserImplementation implementation = implementations.get(request.methodName());
        if (implementation == null) {
            // Unknown names throw instead of producing a reply.
            throw new IllegalArgumentException("No implementation registered for method: " + request.methodName());
        }
        // params[i] wraps args[i].
        ParamAccessor[] params = request.args().stream().map(ParamAccessor::new).toArray(ParamAccessor[]::new);
        return new ResponseToServer(request.requestId(), implementation.process(params));
    }
}
