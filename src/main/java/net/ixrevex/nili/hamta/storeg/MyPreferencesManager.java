/*
 * Keeps app settings and flags in a single SharedPreferences file and returns whichever instance
 * last went through init. Each setter writes through one shared editor and commits at once, and
 * getters fall back to fixed defaults when a key is missing.
 */
package net.ixrevex.nili.hamta.storeg;

import android.content.Context;
import android.content.SharedPreferences;

import net.ixrevex.nili.hamta.utility.Utility;

public class MyPreferencesManager {
    private static MyPreferencesManager INSTANCE;
    private static final String PREF_NAME = "Hamta_v2";
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Context context;
    /**
     * 0 is the value of Context.MODE_PRIVATE.
     */
    private int PRIVATE_MODE = 0;

    /**
     * Returns null until init has run on some instance.
     */
    public static MyPreferencesManager getInstance(){
        return INSTANCE;
    }

    public void init(Context context){
        this.context=context;
        this.pref =context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor serves the object for its whole life; each setter reuses it and commits
        // synchronously.
        this.editor=pref.edit();
        INSTANCE=this;
    }
    public void setLogin(boolean login){
        editor.putBoolean("LOGIN",login).commit();
    }
    public boolean getLogin(){
        return pref.getBoolean("LOGIN",false);
    }
    public void setListenerStatus(boolean status){editor.putBoolean("LISTENER",status).commit();}
    public boolean isListenerStatus(){return pref.getBoolean("LISTENER",false);}
    public void setOnBackPressed(boolean status){editor.putBoolean("ON_BACK_PRESSED",status).commit();}
    public boolean getOnBackPressed(){return pref.getBoolean("ON_BACK_PRESSED",true);}
    public void setHelpMain(boolean status){editor.putBoolean("MAIN_HELP",status).commit();}
    public void setHelpImeI(boolean status){editor.putBoolean("IMEI_HELP",status).commit();}
    public void setHelpTransition(boolean status){editor.putBoolean("TRANS_HELP",status).commit();}
    public void setHelpActive(boolean status){editor.putBoolean("ACTIVE_HELP",status).commit();}
    /**
     * The help flags and ON_BACK_PRESSED default to true, LOGIN and LISTENER default to false, and
     * string values default to an empty string.
     */
    public boolean getHelpMain(){ return pref.getBoolean("MAIN_HELP",true);}
    public boolean getHelpImeI(){ return pref.getBoolean("IMEI_HELP",true);}
    public boolean getHelpTransition(){ return pref.getBoolean("TRANS_HELP",true);}
    public boolean getHelpActive(){ return pref.getBoolean("ACTIVE_HELP",true);}
    public void setRatingDetails(String status){editor.putString("ratingDetail",status).commit();}
    public String getRatingDetails(){return pref.getString("ratingDetail","");}
    public void setPIN(String pin){editor.putString("PINCode",pin).commit();}
    public String getPIN(){return pref.getString("PINCode","");}
    public void setPhoneNumber(String phoneNum){editor.putString("phoneNum",phoneNum).commit();}
    public String getPhoneNumber(){return pref.getString("phoneNum","");}
    public void passFirstTime(){editor.putBoolean("FirstTime",false).commit();}
    public void setGuId(String guId){editor.putString("GUID", guId).commit();}
    /**
     * On the first read with nothing stored, generates a GUID, strips its hyphens and saves it, so
     * later calls return the same value until the file is cleared.
     */
    public String getGuId(){
        if (pref.getString("GUID","").equals("")){
            setGuId(Utility.getGUIDCode().replace("-",""));
        }
        return pref.getString("GUID","");
    }
    /**
     * Removes every key, so all getters return their defaults again and the next getGuId creates a
     * fresh GUID.
     */
    public void clear(){
        editor.clear();
        editor.commit();
    }
    /**
     * After wiping everything, writes the four help flags as false, so those getters return false
     * instead of their default of true.
     */
    public void clearExit(){
        editor.clear();
        editor.commit();
        setHelpMain(false);
        setHelpActive(false);
        setHelpImeI(false);
        setHelpTransition(false);
    }
}
