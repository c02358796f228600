package live.ditto.tools;

public final class R {
    private R(){}

    public static final class drawable {
        private drawable() {}
        public static final int folder_zip = 0x7f07008b;
        public static final int ic_wifi_no = 0x7f0700a0;
        public static final int ic_wifi_yes = 0x7f0700a1;
    }

    public static final class string {
        private string() {}
        public static final int application_x_zip = 0x7f10001e;
        public static final int bluetooth_enabled = 0x7f10001f;
        public static final int bluetooth_not_enabled = 0x7f100020;
        public static final int bluetooth_status = 0x7f100021;
        public static final int bluetooth_unsupported = 0x7f100022;
        public static final int bt = 0x7f100029;
        public static final int button_learn_more_label = 0x7f10002a;
        public static final int cancel = 0x7f100032;
        public static final int change_settings = 0x7f100033;
        public static final int close_button_description = 0x7f100037;
        public static final int cloud = 0x7f10003a;
        public static final int connected_to_cloud = 0x7f10003b;
        public static final int connection_info_bt = 0x7f10003c;
        public static final int connection_info_connection = 0x7f10003d;
        public static final int connection_info_lan = 0x7f10003e;
        public static final int connection_info_offline = 0x7f10003f;
        public static final int connection_info_online = 0x7f100040;
        public static final int connection_info_p2pwifi = 0x7f100041;
        public static final int connection_info_sdk = 0x7f100042;
        public static final int connection_placeholder = 0x7f100043;
        public static final int data_browser_tool_label = 0x7f100044;
        public static final int disabled = 0x7f100047;
        public static final int disk_usage = 0x7f100048;
        public static final int disk_usage_tool_label = 0x7f100049;
        public static final int do_you_want_to_export_ditto_directory = 0x7f10004a;
        public static final int do_you_want_to_export_logs = 0x7f10004b;
        public static final int drawer_title = 0x7f10004c;
        public static final int enable_bluetooth = 0x7f10004e;
        public static final int enable_wifi = 0x7f10004f;
        public static final int enabled = 0x7f100050;
        public static final int error_exporting_logs = 0x7f100052;
        public static final int exit_tools_menu_item = 0x7f100054;
        public static final int expected_minimum_peers = 0x7f100055;
        public static final int expected_number_of_peers_in_the_mesh = 0x7f100056;
        public static final int export = 0x7f100057;
        public static final int export_ditto_directory = 0x7f100058;
        public static final int export_logs = 0x7f100059;
        public static final int export_logs_message = 0x7f10005a;
        public static final int export_logs_tool_label = 0x7f10005b;
        public static final int exported_file_size_kb = 0x7f10005c;
        public static final int health_viewer_tool_label = 0x7f100060;
        public static final int heartbeat_id_label = 0x7f100061;
        public static final int heartbeat_last_updated_label = 0x7f100062;
        public static final int heartbeat_peer_key_label = 0x7f100063;
        public static final int heartbeat_remotepeerscount_label = 0x7f100064;
        public static final int heartbeat_sdk_label = 0x7f100065;
        public static final int heartbeat_tool_label = 0x7f100066;
        public static final int key = 0x7f10006c;
        public static final int lan = 0x7f10006d;
        public static final int last_seen = 0x7f10006e;
        public static final int local_device = 0x7f10006f;
        public static final int missing_permissions = 0x7f1000cf;
        public static final int new_session = 0x7f10010f;
        public static final int not_connected_to_cloud = 0x7f100110;
        public static final int p2p = 0x7f100112;
        public static final int presence_degradation_reporter_tool_label = 0x7f100118;
        public static final int presence_viewer_tool_label = 0x7f100119;
        public static final int remote_devices = 0x7f10011c;
        public static final int report_api = 0x7f10011d;
        public static final int request_permissions = 0x7f10011e;
        public static final int required_permissions = 0x7f10011f;
        public static final int required_permissions_granted = 0x7f100120;
        public static final int session_started_at = 0x7f100127;
        public static final int status = 0x7f100130;
        public static final int tools_menu = 0x7f100135;
        public static final int tools_menu_content_description = 0x7f100136;
        public static final int tools_menu_title = 0x7f100137;
        public static final int total = 0x7f10013a;
        public static final int wifi_aware_supported = 0x7f10013b;
        public static final int wifi_aware_unsupported = 0x7f10013c;
        public static final int wifi_aware_unsupported_android_version = 0x7f10013d;
        public static final int wifi_enabled = 0x7f10013e;
        public static final int wifi_not_enabled = 0x7f10013f;
        public static final int wifi_status = 0x7f100140;
    }
}
