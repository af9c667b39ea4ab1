/*
 * Asks the instance-ID service for a push token on the IntentService worker thread. If the
 * intent's extras carry a true "unregister" flag, it deletes the token for the client's sender ID
 * and stops. Otherwise it fetches a token, posts it on the default event bus as a
 * RegistrationEvent, and subscribes each stored topic outside the "private/" prefix. subscribe and
 * unsubscribe run their tasks on the shared AsyncTask thread pool, not the serial default
 * executor.
 */
package com.lorredex.push.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.Events;
import com.lorredex.push.RegistrationEvent;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

public class RegistrationIntentService extends IntentService {

	public RegistrationIntentService() {
		super("RegistrationIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		InstanceID instanceID = InstanceID.getInstance(this);		 
		try {
			if(intent!=null && intent.getExtras()!=null && intent.getExtras().getBoolean("unregister")){
				instanceID.deleteToken(AdpPushClient.get().getSenderId(), GoogleCloudMessaging.INSTANCE_ID_SCOPE);
				return;
			}
			String token = instanceID.getToken(AdpPushClient.get().getSenderId(), GoogleCloudMessaging.INSTANCE_ID_SCOPE);
			Events.Bus.getDefault().post(new RegistrationEvent(token));

			// private topics are not subscribed here
			for(String topic:AdpPushClient.get().getSubscriptions()){
				if(!topic.startsWith("private/"))
					subscribe(topic, this);
			}
		} catch (IOException e) {
			// This catch also covers a failed deleteToken, so listeners get a placeholder
			// RegistrationEvent whether fetching or deleting failed.
			Events.Bus.getDefault().post(new RegistrationEvent("---"));
		}

	}
	
  
		
	public static void subscribe(String topic,Context context){
		new SubscribeTask(context, topic).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new Void[]{null,null,null});		
	}
	
	public static void unsubscribe(String topic,Context context){
		new UnsubscribeTask(context, topic).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new Void[]{null,null,null});		
	}
	
}
