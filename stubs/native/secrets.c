/*
 * Stand-in for the native library "secrets" that com.belretec.officeapp.Secrets loads: the library
 * is not in the tree, and the keys it holds (notification hub, Google and Microsoft sign-in, MQTT
 * broker, backend OAuth client) belong to services that are themselves stand-ins here. Each getter
 * answers a local name for what it stands for, built with the package name it is given; no key is
 * decoded or written here. build/prepare.py compiles it with this machine's gcc into
 * <build dir>/native/libsecrets.so, which the tests' java.library.path names.
 */
#include <jni.h>
#include <stdio.h>

static jstring local(JNIEnv *env, const char *name, jstring packageName) {
    const char *pkg = (*env)->GetStringUTFChars(env, packageName, NULL);
    char buf[512];
    snprintf(buf, sizeof buf, "local-%s-%s", name, pkg);
    (*env)->ReleaseStringUTFChars(env, packageName, pkg);
    return (*env)->NewStringUTF(env, buf);
}

#define GETTER(method, name) \
    JNIEXPORT jstring JNICALL Java_com_belretec_officeapp_Secrets_##method(JNIEnv *env, jobject self, jstring pkg) { \
        return local(env, name, pkg); \
    }

GETTER(getHubName, "hub-name")
GETTER(getHubConnectionString, "hub-connection")
GETTER(getHubSenderId, "hub-sender")
GETTER(getgoogleApiKey, "google-api-key")
GETTER(getGoogleClientIdWeb, "google-client-id")
GETTER(getGoogleOauthTokenClientSecret, "google-client-secret")
GETTER(getBaseApiOauthClientId, "backend-oauth-client")
GETTER(getMqttUser, "mqtt-user")
GETTER(getMqttPass, "mqtt-pass")
GETTER(getMsClientId, "ms-client-id")
GETTER(getMsRedirect, "ms-redirect")

/* The Firebase project number is a number: the local project is 0. */
JNIEXPORT jstring JNICALL Java_com_belretec_officeapp_Secrets_getprojectNumber(JNIEnv *env, jobject self, jstring pkg) {
    return (*env)->NewStringUTF(env, "0");
}
