/*
 * Loads a list of KnowledgeBean objects from the knowledge.json asset once, when the object is
 * built, and holds it for getKnowledgeList. The file is read line by line into one string, which
 * Gson parses as a generic list.
 */
package com.dravalia.xtxyzs.ui.handle;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravalia.xtxyzs.bean.KnowledgeBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

public class KnowledgeHandle {
    private Context context;
    private List<KnowledgeBean> knowledgeList;

    public KnowledgeHandle(Context context) {
        this.context = context;
        // With a null context nothing is loaded, and getKnowledgeList returns null.
        if (context != null)
            openData();
    }

    /**
     * 读取知识库
     */
    private void openData() {
        try {
            InputStream is = context.getResources().getAssets().open("knowledge.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder json = new StringBuilder();
            String line;
            // readLine strips line breaks, so the lines are joined with nothing between them.
            // Whitespace between JSON tokens has no meaning, so the parse is unchanged.
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
            reader.close();
            // The anonymous TypeToken subclass keeps the element type KnowledgeBean, which
            // List.class alone would lose to erasure.
            Type type = new TypeToken<List<KnowledgeBean>>() {
            }.getType();
            knowledgeList = new Gson().fromJson(json.toString(), type);
        } catch (IOException e) {
            // An asset that cannot be opened or read makes the constructor throw unchecked instead
            // of leaving the list null.
            throw new RuntimeException(e);
        }
    }

    public List<KnowledgeBean> getKnowledgeList() {
        return knowledgeList;
    }
}
