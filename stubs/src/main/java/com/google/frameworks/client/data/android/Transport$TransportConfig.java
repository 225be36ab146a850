// Stand-in for the data client's transport configuration (its value form holds the server address
// and the transport's executor).
package com.google.frameworks.client.data.android;

public abstract class Transport$TransportConfig {}
