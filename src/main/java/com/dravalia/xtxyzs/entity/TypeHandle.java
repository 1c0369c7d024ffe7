/*
 * Loads the recommendation entries for blood pressure and blood sugar from press.json and
 * sugar.json in the app's assets, and classifies readings against them. The lists and the fallback
 * entry are static, so one TypeHandle built with a Context fills them for every later static call.
 * handlePressData and handleSugarData depend on that load having happened, since their index
 * lookups fail on the empty starting lists. Pressure readings fall into six bands, indexed 0 to 5,
 * by systolic and diastolic ranges; sugar readings choose among entries 0 to 2 and get a new
 * TypeDialog on each call.
 */
package com.dravalia.xtxyzs.entity;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TypeHandle {

    /**
     * Both lists start empty and are replaced whole by openData; handlePressData reads indices 0
     * to 5 and handleSugarData reads 0 to 2.
     */
    private static List<TypeDialog> press_typeDialogs = new ArrayList<>();
    private static List<TypeDialog> sugar_typeDialogs = new ArrayList<>();
    /**
     * Fallback returned by the pressure checks for mismatched readings, with image code 2; every
     * caller gets this same object, so changing it changes it for all.
     */
    private static TypeDialog typeDialog = new TypeDialog();
    static {
        typeDialog.setImage(2);
        typeDialog.setType("及时就医");
        typeDialog.setDetails("你的数据有异常请再次选择或及时就医");
    }
    private static Context context;

    /**
     * Each construction with a non-null context rereads both files and replaces both lists.
     */
    public TypeHandle(Context context) {
        TypeHandle.context = context;
        // 获取底层数据
        if(TypeHandle.context != null)
            openData();
    }

    /**
     * Returns the current list, which is the initial empty list until a TypeHandle has loaded the
     * files.
     */
    public static List<TypeDialog> getPress_typeDialogs(){
        if(press_typeDialogs != null)
            return press_typeDialogs;
        return null;
    }
    public static List<TypeDialog> getSugar_typeDialogs(){
        if(sugar_typeDialogs != null)
            return sugar_typeDialogs;
        return null;
    }

    private void openData(){
        try {
            AssetManager assetManager = context.getResources().getAssets();
            InputStream inputStream = assetManager.open("press.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder pressJson = new StringBuilder();
            String line1;
            // Lines are joined without newlines, which JSON does not need outside string values.
            while ((line1 = reader.readLine()) != null) {
                pressJson.append(line1);
            }
            reader.close();
            inputStream = assetManager.open("sugar.json");
            reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sugarJson = new StringBuilder();
            String line2;
            while ((line2 = reader.readLine()) != null) {
                sugarJson.append(line2);
            }
            reader.close();

            // 使用Gson解析JSON字符串
            Type typeToken = new TypeToken<List<TypeDialog>>() {}.getType();
            press_typeDialogs = new Gson().fromJson(pressJson.toString(), typeToken);
            sugar_typeDialogs = new Gson().fromJson(sugarJson.toString(), typeToken);
        } catch (IOException e) {
            // An unreadable asset becomes an unchecked exception that escapes the constructor.
            throw new RuntimeException(e);
        }
    }

    /*根据不同血压数值判断并返回对应结果*/
    public static TypeDialog handlePressData(String mark, int ssy, int szy){
        // mark is checked only for null; its text plays no further part in the result.
        if(mark == null){
            return null;
        }else{
            // Readings at opposite extremes, such as 150/55 or 85/95, get the fallback.
            if((ssy > 139 && szy < 60) || (ssy < 90 && szy > 89)){
                return typeDialog;
            }else if(ssy < 90) {
                if(szy < 60) {
                    return press_typeDialogs.get(0);
                }
                else return handlePressData(0, szy);
            }else if(ssy >= 90 && ssy <= 119) {
                if(szy >= 60 && szy <= 79) {
                    return press_typeDialogs.get(1);
                }
                else{
                    return handlePressData(1, szy);
                }
            }else if(ssy >= 120 && ssy <= 139) {
                if(szy >= 80 && szy <= 89) {
                    return press_typeDialogs.get(2);
                }
                else{
                    return handlePressData(2, szy);
                }
            }else if(ssy >= 140 && ssy <= 159) {
                if(szy >= 90 && szy <= 99) {
                    return press_typeDialogs.get(3);
                }
                else{
                    return handlePressData(3, szy);
                }
            }else if(ssy >= 160 && ssy <= 179) {
                if(szy >= 100 && szy <= 109) {
                    return press_typeDialogs.get(4);
                }
                else{
                    return handlePressData(4, szy);
                }
            }
            else if(ssy >= 160 && ssy <= 179) {
                if(szy >= 100 && szy <= 109) {
                    return press_typeDialogs.get(4);
                }
                else{
                    return handlePressData(5, szy);
                }
            }
            else {
                if(ssy >= 180 || szy >= 110) {
                    return press_typeDialogs.get(5);
                }
                else
                    return typeDialog;
            }
        }
    }

    /*根据舒张压范围判断*/
    private static TypeDialog handlePressData(int flag, int szy) {
        // With 6 entries, i = 6 - flag, so only diastolic bands at or above the systolic band's
        // index match. For example, 150/105 gives flag 3 and i 3, and returns entry 4. A diastolic
        // of 60 or more in a lower band keeps the systolic band: 130/70 returns entry 2. Only a
        // diastolic under 60 gets the fallback.
        int i = press_typeDialogs.size() - flag;
        if (i >= 5 && szy >= 60 && szy <= 79)
            return press_typeDialogs.get(1);
        if (i >= 4 && szy >= 80 && szy <= 89)
            return press_typeDialogs.get(2);
        if (i >= 3 && szy >= 90 && szy <= 99)
            return press_typeDialogs.get(3);
        if (i >= 2 && szy >= 100 && szy <= 109)
            return press_typeDialogs.get(4);
        if (i >= 1 && szy >= 110)
            return press_typeDialogs.get(5);
        return szy >= 60 ? press_typeDialogs.get(flag) : typeDialog;
    }

    /*根据不同血糖数值判断并返回对应结果*/
    public static TypeDialog handleSugarData(boolean afterMeal, boolean diabetes, float sugar){
        // A fresh object is made on each call, so callers may keep or change it; only the type
        // text comes from the JSON, and the details strings are fixed here.
        TypeDialog tempTypeDialog = new TypeDialog();
        // With diabetes the low cut-off rises to 3.9, so 3.5 gets entry 0's type and image 0 here;
        // without diabetes, 3.5 falls to the 2.8 to 3.9 branch below.
        if(diabetes && (sugar < 3.9)){
            tempTypeDialog.setImage(0);
            tempTypeDialog.setType(sugar_typeDialogs.get(0).getType());
            tempTypeDialog.setDetails("血糖<3.9mmol/L");
        }else if(sugar < 2.8){
            tempTypeDialog.setImage(0);
            tempTypeDialog.setType(sugar_typeDialogs.get(0).getType());
            tempTypeDialog.setDetails("血糖<2.8mmol/L");
        }else if((sugar > 2.8) && (sugar < 3.9)){
            tempTypeDialog.setImage(0);
            tempTypeDialog.setType("血糖减少");
            tempTypeDialog.setDetails("血糖 2.8-3.8mmol/L");
        }else{
            // afterMeal sets the upper limit to 7.8; otherwise it is 6.1. Values at or above the
            // limit get entry 2 with image 2.
            if(afterMeal){
                // After a meal, 7.0 gives image 1 and entry 1's type.
                if(sugar < 7.8){
                    tempTypeDialog.setImage(1);
                    tempTypeDialog.setType(sugar_typeDialogs.get(1).getType());
                    tempTypeDialog.setDetails("血糖3.9-7.8mmol/L");
                }else{
                    tempTypeDialog.setImage(2);
                    tempTypeDialog.setType(sugar_typeDialogs.get(2).getType());
                    tempTypeDialog.setDetails("血糖>7.8mmol/L");
                }
            }else{
                // Fasting, 5.0 gives image 1 and entry 1's type, while 6.5 gives image 2 and entry
                // 2's type.
                if((sugar > 3.9) && (sugar < 6.1)){
                    tempTypeDialog.setImage(1);
                    tempTypeDialog.setType(sugar_typeDialogs.get(1).getType());
                    tempTypeDialog.setDetails("血糖3.9-6.1mmol/L");
                }else{
                    tempTypeDialog.setImage(2);
                    tempTypeDialog.setType(sugar_typeDialogs.get(2).getType());
                    tempTypeDialog.setDetails("血糖>6.1mmol/L");
                }
            }
        }
        return tempTypeDialog;
    }
}
