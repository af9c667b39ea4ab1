/*
 * Lazily creates and caches three ObjectMemory holders: an access token, a new-message count and a
 * FAQ list grouped by category. Each holder gets a callback that fetches its value through
 * WebApiHandler, stores the result, sets the sync flag and then calls syncEnd. The singleton keeps
 * the holders, a FAQ page counter and two working FAQ lists as shared state. A FAQ sync requests
 * pages one after another and, once paging stops, groups the collected responses into per-category
 * trees.
 */
package net.ixrevex.nili.hamta.memory;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.faq.FaqMemoryData;
import net.ixrevex.nili.hamta.web_service_model.FaqResponse;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.web_service_model.TokenData;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class MemoryHandler {

    private static MemoryHandler INSTANCE = null;
    private ObjectMemory<TokenData> token;
    private ObjectMemory<Integer> messageCount;
    private ObjectMemory<List<FaqMemoryData>> faq;
    private int pageFaq;
    private List<FaqMemoryData> faqMemoryDataList;
    private List<FaqResponse> faqResponseList;

    /**
     * Creates the single instance on the first call and returns that same instance on every later
     * call.
     */
    public static MemoryHandler getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MemoryHandler();
        }
        return INSTANCE;
    }

    /**
     * On first use this creates the holder around an empty TokenData and attaches the fetch
     * callback. Later calls return the same holder and do not attach the callback again.
     */
    public ObjectMemory<TokenData> getToken() {

        if (token == null) {

            token = new ObjectMemory<>();
            TokenData tokenData = new TokenData();
            token.setObject(tokenData);
            tokenCallApi();
        }

        return token;
    }

    private void tokenCallApi() {
        token.setCallBack(new ObjectMemory.ObjectCallBack() {
            @Override
            public void callWebApi(ObjectMemory.ObjectSyncCallBack objectSyncCallBack) {


                WebApiHandler.getInstance().getToken(new WebApiHandler.TokenCallback() {
                    @Override
                    public void onResult(String token) {

                        // A successful fetch writes the token string into the existing TokenData
                        // object instead of replacing that object.
                        MemoryHandler.this.token.setSync(true);
                        MemoryHandler.this.token.getObject().setBaseToken(token);

                        objectSyncCallBack.syncEnd();

                    }

                    @Override
                    public void onError(String error) {

                        // On error the base token is cleared to an empty string, so callers never
                        // see a stale token next to an unsynced flag.
                        MemoryHandler.this.token.setSync(false);
                        MemoryHandler.this.token.getObject().setBaseToken("");

                        objectSyncCallBack.syncEnd();

                    }
                });

            }
        });
    }

    public ObjectMemory<Integer> getMessageCount() {
        if (messageCount == null) {
            setMessageCount();
        }
        return messageCount;
    }

    private void setMessageCount() {
        messageCount = new ObjectMemory<>();
        messageCountSetCallBack();
    }

    private void messageCountSetCallBack() {
        messageCount.setCallBack(new ObjectMemory.ObjectCallBack() {
            @Override
            public void callWebApi(ObjectMemory.ObjectSyncCallBack objectSyncCallBack) {

                WebApiHandler.getInstance().getNewMessageCount(new WebApiHandler.GetNewMessageCountCallback() {
                    @Override
                    public void onResult(ResponseGeneric<Integer> responseGeneric) {

                        // Every outcome of the count request marks the token holder unsynced.
                        // Going through getToken here also creates that holder if it does not
                        // exist yet.
                        MemoryHandler.getInstance().getToken().setSync(false);

                        MemoryHandler.this.messageCount.setSync(true);
                        MemoryHandler.this.messageCount.setObject(responseGeneric.getData());

                        objectSyncCallBack.syncEnd();

                    }

                    @Override
                    public void onError(String error) {

                        MemoryHandler.getInstance().getToken().setSync(false);

                        MemoryHandler.this.messageCount.setSync(false);
                        // Both the error path and the callAgain path fall back to a count of 0
                        // with sync set to false.
                        MemoryHandler.this.messageCount.setObject(0);

                        objectSyncCallBack.syncEnd();
                    }

                    @Override
                    public void callAgain() {

                        MemoryHandler.getInstance().getToken().setSync(false);

                        MemoryHandler.this.messageCount.setSync(false);
                        MemoryHandler.this.messageCount.setObject(0);

                        objectSyncCallBack.syncEnd();
                    }
                });

            }
        });


    }

    public ObjectMemory<List<FaqMemoryData>> getFaq() {
        if (faq == null) {
            setFaq();
        }
        return faq;
    }

    private void setFaq() {
        faq = new ObjectMemory<>();
        faqSetCallBack();
    }

    private void faqSetCallBack() {
        faq.setCallBack(new ObjectMemory.ObjectCallBack() {
            @Override
            public void callWebApi(ObjectMemory.ObjectSyncCallBack back) {

                // Each sync restarts at page 0 and empties both lists, so a repeated sync does not
                // append to data from an earlier run.
                pageFaq = 0;
                initFaqResponseList();
                initFaqMemoryDataList();
                callFaqApi(back);
            }
        });
    }

    private void callFaqApi(final ObjectMemory.ObjectSyncCallBack objectSyncCallBack) {

        // The counter is incremented before the request is sent, so the first request asks for
        // page "1".
        pageFaq++;

        WebApiHandler.getInstance().getFAQ(String.valueOf(pageFaq), new WebApiHandler.GetFAQCallback() {
            @Override
            public void onResult(ResponseGeneric<List<FaqResponse>> responseGeneric) {

                faqResponseList.addAll(responseGeneric.getData());

                // Paging continues while a page returns items and pageFaq is at most 10. If page
                // 10 returns items, page 11 is still requested, and after page 11 the check 11 <=
                // 10 fails. That gives at most 11 pages. An empty page stops paging at once and
                // groups whatever was collected.
                if (responseGeneric.getData().size() > 0 && pageFaq <= 10) {

                    callFaqApi(objectSyncCallBack);

                } else {

                    faqDataFull(objectSyncCallBack);

                }

            }

            @Override
            public void onError(String error) {
                // Only the last request in the chain reaches syncEnd. On failure, the faq object
                // keeps its previous value and the partially filled response list is not used.
                faq.setSync(false);

                objectSyncCallBack.syncEnd();
            }

            @Override
            public void callAgain() {
                faq.setSync(false);

                objectSyncCallBack.syncEnd();
            }
        });

    }

    private void initFaqMemoryDataList() {
        if (faqMemoryDataList == null) {
            faqMemoryDataList = new ArrayList<>();

        } else {
            faqMemoryDataList.clear();
        }

    }

    private void initFaqResponseList() {
        if (faqResponseList == null) {
            faqResponseList = new ArrayList<>();

        } else {
            faqResponseList.clear();
        }

    }

    /**
     * The first pass creates one tree for each distinct category code from the first response in
     * that category. The second pass adds every response to the tree for its category.
     */
    private void faqDataFull(ObjectMemory.ObjectSyncCallBack back) {
        initFaqMemoryDataList();

        for (FaqResponse response : faqResponseList

        ) {
            int categoryId = response.getCategoryCodeInt();

            // The list of known ids is rebuilt for every response, so the work grows with the
            // number of responses times the number of categories.
            List<Integer> categoryIdsMemoryData = new ArrayList<>();
            for (FaqMemoryData data : faqMemoryDataList

            ) {
                categoryIdsMemoryData.add(data.getFaqCatData().getId());
            }

            if (!categoryIdsMemoryData.contains(categoryId)) {

                addTree(response);

            }
        }


        for (FaqResponse response : faqResponseList

        ) {
            // Each lookup is a linear scan of the tree list, and this step performs two lookups
            // for every response.
            if (getTrees(response.getCategoryCodeInt()) != null) {

                getTrees(response.getCategoryCodeInt()).addFaqDetailData(response);

            }
        }


        // The holder receives the working list itself, not a copy. The next sync's clear therefore
        // empties the list that the holder exposes.
        faq.setObject(faqMemoryDataList);
        faq.setSync(true);
        back.syncEnd();


    }

    /**
     * Creates the list if it is null, so a tree can be added before any sync has run.
     */
    public void addTree(FaqResponse response) {
        if (faqMemoryDataList == null) {
            faqMemoryDataList = new ArrayList<>();
        }

        faqMemoryDataList.add(new FaqMemoryData(response));
    }

    /**
     * Returns the first tree whose category id matches, or null when no tree matches.
     */
    public FaqMemoryData getTrees(int id) {
        FaqMemoryData trees = null;
        for (FaqMemoryData tree : faqMemoryDataList) {
            if (tree.getFaqCatData().getId() == id) {
                return tree;
            }
        }
        return trees;
    }
}
