/*
 * Stand-in for the native game, libcocos2dcpp (the game is not rebuilt): each native method of
 * GameHandler logs what reached the game through android.util.Log, tag "cocos2dcpp".
 */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *name, jstring billingIndex) {
	char message[256];
	const char *index = billingIndex ? (*env)->GetStringUTFChars(env, billingIndex, NULL) : NULL;
	snprintf(message, sizeof message, index ? "%s %s" : "%s", name, index);
	if (index)
		(*env)->ReleaseStringUTFChars(env, billingIndex, index);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"),
			(*env)->NewStringUTF(env, message));
}

JNIEXPORT void JNICALL Java_com_melterex_enemy_GameHandler_nativeBuySuccess(JNIEnv *env, jclass c, jstring index) {
	report(env, "nativeBuySuccess", index);
}

JNIEXPORT void JNICALL Java_com_melterex_enemy_GameHandler_nativeBuyFail(JNIEnv *env, jclass c, jstring index) {
	report(env, "nativeBuyFail", index);
}

JNIEXPORT void JNICALL Java_com_melterex_enemy_GameHandler_nativeCancelGame(JNIEnv *env, jclass c) {
	report(env, "nativeCancelGame", NULL);
}
