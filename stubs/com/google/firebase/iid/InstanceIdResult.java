// Stand-in for Firebase instance id (needs Play services and Google's servers): the token result.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
