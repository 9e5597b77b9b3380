// Stand-in for the mobile-keys vendor SDK's provisioning response header (not served by any
// registry).
package com.selbevia.origo.provisioning.data.response;

import java.io.Serializable;

public class ResponseHeader implements Serializable {
}
