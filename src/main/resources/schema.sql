CREATE TABLE IF NOT EXISTS op_sales_order (
    order_no VARCHAR(64) PRIMARY KEY,
    ref_order_no VARCHAR(64),
    order_type VARCHAR(8),
    shop_code VARCHAR(32),
    vip_off_code VARCHAR(32),
    order_time TIMESTAMP,
    prod_code VARCHAR(32),
    prod_uid VARCHAR(64),
    retail_price DECIMAL(12, 2),
    sale_price DECIMAL(12, 2),
    qty INT,
    pay_money DECIMAL(12, 2),
    use_bonus INT DEFAULT 0,
    calc_bonus INT DEFAULT 0,
    saler_code VARCHAR(32)
);
CREATE TABLE IF NOT EXISTS coupons_sample (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    coupons_name VARCHAR(64),
    face_value DECIMAL(12, 2),
    total_num INT,
    send_num INT DEFAULT 0,
    status INT,
    end_time TIMESTAMP
);
CREATE TABLE IF NOT EXISTS member_coupons (
    coupon_no VARCHAR(64) PRIMARY KEY,
    coupons_sample_id BIGINT,
    member_id BIGINT,
    mobile_phone VARCHAR(32),
    create_time TIMESTAMP
);
