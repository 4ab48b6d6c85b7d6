package com.vallanix.midwareproxy.thirdapp.aidl;

interface IThirdAppClient {
    boolean hostSendMsgToThirdApp(int cmd, in String[] data);
}
